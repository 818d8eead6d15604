/*
 * Stand-in for the WebEngage SDK's push callbacks (the SDK is not served; see WebEngage.java): the
 * app's handler of a push message's life.
 */
package com.webengage.sdk.android.callbacks;

import android.content.Context;

import com.webengage.sdk.android.actions.render.PushNotificationData;

public interface PushNotificationCallbacks {
    PushNotificationData onPushNotificationReceived(Context context, PushNotificationData data);

    boolean onPushNotificationClicked(Context context, PushNotificationData data);

    boolean onPushNotificationActionClicked(Context context, PushNotificationData data, String buttonId);

    void onPushNotificationShown(Context context, PushNotificationData data);

    void onPushNotificationDismissed(Context context, PushNotificationData data);
}
