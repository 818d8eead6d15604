/*
 * Handles two kinds of UI events for the ABHA journey screen, picked by the `kind` set at
 * construction. Kind 0 treats the value as a landing card click: it logs the card title and opens
 * the pitch step. Any other kind treats the value as a language choice. It logs the choice, sets
 * the app locale, stores the language code and name, and posts a dispatch task on the main thread.
 * It then records the language with both analytics SDKs and restarts the same activity without
 * animation, so the screen is rebuilt under the new locale.
 */
package app.abha.callbacks

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.cysalix.eka.base.model.CTA
import eka.care.common.localization.LanguageData
import eka.care.uhi.presentation.ui.activity.AbhaJourneyActivity
import app.ui.compose.getLingverInstance
import app.shell.ApplicationHolder as BaseApplication
import app.dispatch5.DispatchRunnable
import com.mixpanel.android.mpmetrics.MixpanelAPI
import functions.ValueCallback
import org.json.JSONObject

/**
 * `kind` is fixed for each instance, so one instance serves one event type; every value other than
 * 0 falls into the language branch.
 */
class AbhaJourneyCallback2(private val activity: AbhaJourneyActivity, private val kind: Int) :
    ValueCallback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null CTA through, and it is logged with an empty title,
                // while a non-CTA value throws ClassCastException.
                val data = p1 as CTA?
                activity.trackLandingClick(
                    JSONObject().put("card_clicks", data?.title ?: "")
                )
                activity.navigateToPitch(null)
            }
            else -> {
                // This cast is non-null, so a null value in this branch throws.
                val data = p1 as LanguageData
                activity.trackLandingClick(JSONObject().put("type", "change_language"))
                activity.trackLandingClick(JSONObject().put("language_select", data.name))
                // The locale is applied first, then the same code and name pair is persisted under
                // "langCode" and "langNAME".
                getLingverInstance().setLocale(BaseApplication.getInstance(), data.code)
                BaseApplication.getInstance().setValue("langCode", data.code)
                BaseApplication.getInstance().setValue("langNAME", data.name)

                Handler(Looper.getMainLooper()).post(
                    DispatchRunnable(data, 12)
                )
                val analyticsInstance = MixpanelAPI.getInstance(
                    activity,
                    "YOUR_ANALYTICS_TOKEN"
                )
                analyticsInstance.people.set("language", data.code)
                FirebaseAnalytics.getInstance(activity).setUserProperty("language", data.code)
                // The launching intent is captured before finish() and relaunched with
                // NO_ANIMATION; overridePendingTransition(0, 0) also suppresses the exit and enter
                // transitions, so the restart shows no visible animation.
                val intent = activity.intent
                activity.finish()
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
