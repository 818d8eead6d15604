/*
 * Stand-in for Firebase In-App Messaging (firebase-inappmessaging is not served; an engagement
 * service is not rebuilt): the click listener type that the app's in-app message handler
 * implements. Nothing here shows messages. Only the members that the app calls are here.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingClickListener {
    void messageClicked(InAppMessage message, Action action);
}
