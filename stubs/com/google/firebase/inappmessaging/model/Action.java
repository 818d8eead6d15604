/*
 * Stand-in for Firebase In-App Messaging's message action (see
 * FirebaseInAppMessagingClickListener.java): the app's handler reads nothing of it.
 */
package com.google.firebase.inappmessaging.model;

public class Action {
}
