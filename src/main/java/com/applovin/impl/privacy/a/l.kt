/*
 * Handles a dialog button click by picking one of three actions by kind, and casts target and
 * argument to whatever that action needs. A mismatched kind and argument pair throws
 * ClassCastException. The chat bot exit copies the CTA params into a JSON object, logs an exit
 * event, navigates and finishes the activity. The default branch shows an interstitial ad and
 * hands it a DispatchAction callback.
 */
package com.applovin.impl.privacy.a

import app.abha.ui2.DispatchAction
import app.analytics.AppUtils
import android.content.DialogInterface
import android.net.Uri
import com.quarilin.admobs.component.EkaInterstitialAd
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.ui.activity.EkaChatBotActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SelfAssessmentActivity
import org.json.JSONObject

// kind 0 forwards to c_2, kind 1 leaves the chat bot, any other kind shows the self assessment interstitial
class l(val kind: Int, val target: Any?, val argument: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> c_2.a(target as c_2?, argument as Uri?, dialog, which)
            1 -> {
                val cta = target as CTA?
                val activity = argument as EkaChatBotActivity
                // The CTA params become the navigation extras; with a null CTA or null params this
                // object stays empty.
                val jSONObject = JSONObject()
                if (cta != null) {
                    val params = cta.params
                    if (params != null) {
                        for ((key, value) in params) {
                            jSONObject.put(key, value)
                        }
                    }
                }
                val eventData = JSONObject()
                eventData.put("wflow_id", activity.workflowId)
                // symcheck is true only when workflowId is null, and org.json's put with a null
                // value leaves wflow_id out.
                eventData.put("symcheck", activity.workflowId == null)
                eventData.put("container", "conversational")
                eventData.put("type", "exit")
                AppUtils.logEvent(activity, "sa_screen_activity", eventData)
                val app = activity.application as AppBridge
                // With no CTA, or a CTA without a pageId, navigation falls back to tab_2.
                var temp = cta?.pageId
                if (temp == null) {
                    temp = "tab_2"
                }
                app.navigateTo(activity, temp, jSONObject)
                // Finishing after navigateTo lets the navigation start from a live activity.
                activity.finish()
            }
            else -> {
                val activity = target as SelfAssessmentActivity
                val cta = argument as CTA?
                val callback = DispatchAction(19, cta, activity)
                // This cast throws if the binding's ad view is not an EkaInterstitialAd.
                val interstitialAd = activity.binding.interstitialAd as EkaInterstitialAd
                interstitialAd.showAd("sa_interstitial", callback)
            }
        }
    }
}
