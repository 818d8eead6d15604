/*
 * Forwards single calls into several unrelated platform APIs: topics requests, activity and
 * broadcast options, measurement source registration, broadcasts and cursor anchor info. The
 * methods share no state, and each one passes its arguments straight to a single platform call.
 */
package healthconnect.adapter;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.concurrent.Executor;

public abstract class PlatformCallHelper {
    /**
     * Sets a fixed SDK name literal on the topics request builder and returns the builder the
     * setter returns.
     */
    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    /**
     * Allows background activity starts from pending intents on these options and returns the
     * options from the setter.
     */
    public static ActivityOptions withBackgroundStartMode(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    /**
     * Always enables identity sharing; this method has no way to turn it off.
     */
    public static BroadcastOptions withShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void registerMeasurementSource(MeasurementManager manager, Uri uri,
                                                 Executor executor,
                                                 OutcomeReceiver receiver) {
        // The input event argument is null, so the source is registered without one.
        manager.registerSource(uri, null, executor, receiver);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle broadcastOptions) {
        // No receiver permission is given, and the options bundle goes straight to the call.
        context.sendBroadcast(intent, null /* receiverPermission */, broadcastOptions);
    }

    /**
     * Adds one visible line's left, top, right and bottom bounds to the builder.
     */
    public static void addVisibleLines(CursorAnchorInfo.Builder builder,
                                       float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
