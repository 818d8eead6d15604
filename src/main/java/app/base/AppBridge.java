/*
 * Contract through which base code reaches services of the host app: key-value preferences, fields
 * of the current user, analytics and attribution events, session UTM values and common request
 * headers, route-based navigation with JSON parameters, and a service widget shown through a
 * FragmentManager. Implementations supply all of the behaviour. The only code here is a default
 * overload, which adapts callbacks that take arguments to the no-argument form of openSaWidget.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.cysalix.eka.base.model.CTA;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppBridge {
    /**
     * The caller supplies the fallback. The result is untyped, so callers cast it to the type they
     * stored.
     */
    Object getValue(String key, Object defaultValue);

    void clearPref();

    void setValue(String key, Object value);

    /**
     * Takes the same inputs as setValue but also returns a boolean outcome, which setValue does
     * not.
     */
    boolean setValueCommit(String key, Object value);

    String useDob();

    String userAge();

    String userOid();

    String userGender();

    String userMobile();

    String userEmail();

    String selectedHealthID();

    String userUuid();

    boolean showInAppRatingPopup(Context context);

    boolean isInstantApp();

    void setWebEngageDevicePush(boolean isAllow);

    void sendWebengageEvent(String eventName, JSONObject attributes);

    void sendBranchEvent(String eventName, JSONObject attributes);

    HashMap getSessionUtm();

    HashMap getCommonHeaders();

    void startWebForResult(Activity activity, int requestCode, String url, Bundle bundle);

    void syncNotifications();

    String selectedLanguage();

    void initializeMedicalRecord();

    String fullName();

    /**
     * Delivers its result through the callback, as one Intent plus a list of Intents, instead of
     * returning it as getIntent below does.
     */
    void getNavigationIntent(Context context, String route, JSONObject params, Function2<Intent, java.util.ArrayList<Intent>, kotlin.Unit> callback);

    Intent getIntent(Context context, String route, JSONObject params) throws JSONException;

    void navigateTo(Activity activity, String route, JSONObject params);

    /**
     * This is the Kotlin suspend form seen from Java. The caller passes a Continuation, and the
     * returned Object is either the result or the coroutine suspension marker; in the second case
     * the result arrives later through the Continuation.
     */
    Object notify(String event, Context context, Continuation continuation2);

    void postMessage(Context context, String message);

    void openScreen(Context context, String route, JSONObject params);

    String getAbhaMobilePrefix();

    void openSaWidget(FragmentManager fm, CTA cta, Function0 catalogSuccess, Function0 attachSuccess, Function0 success, Function0 onDismissListener, Function0 openBookServicePage, boolean closeExit);

    /** The form whose callbacks take the widget's results; the widget above calls them with none. */
    default void openSaWidget(FragmentManager fm, CTA cta, Function2 catalogSuccess, Function3 attachSuccess, Function3 success, Function3 onDismissListener, Function2 openBookServicePage, boolean closeExit) {
        // Arity matters here: each Function2 is invoked with two nulls and each Function3 with
        // three. A null function passed in only fails, with a NullPointerException, when the
        // widget fires that callback.
        openSaWidget(fm, cta, () -> catalogSuccess.invoke(null, null), () -> attachSuccess.invoke(null, null, null),
                () -> success.invoke(null, null, null), () -> onDismissListener.invoke(null, null, null),
                () -> openBookServicePage.invoke(null, null), closeExit);
    }
}
