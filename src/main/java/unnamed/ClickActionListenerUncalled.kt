// Parts that R8 merged into ClickActionListener and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 1, 5 and 27: no constructor call in the tree builds them.
package unnamed

import android.content.Intent
import android.widget.TextView
import app.binding.OtpScreenBinding
import app.records.ui.CardViewHolder2
import app.records.ui.GenericViewHolder
import com.cysalix.eka.widgets.view.SixDigitOtpTextView
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import org.json.JSONObject
import app.resources11.StringResources
import com.cysalix.eka.files.model.response.LinkedCard
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import eka.care.uhi.data.remote.model.request.CareContextLink
import eka.care.uhi.data.remote.model.request.LinkCareRequest
import eka.care.uhi.data.remote.model.request.LinkPatient
import com.cysalix.eka.user.model.request.ABHALoginGenerateOtpReq
import app.analytics.AppUtils

/**
 * Holds one click kind with its holder and payload. Each private dispatcher casts them to the
 * types it needs, so any mismatch throws ClassCastException.
 */
class ClickActionListenerUncalled(val kind: Int, val holder: Any?, val payload: Any?) {

    /**
     * Kind 1 tracks a record-tag click with key as the event type, then opens FilesSearchActivity
     * from the holder's context.
     */
    private fun dispatcher1(p1: Any?, p2: Any?) {
        val key = p1 as String
        val hold = p2 as GenericViewHolder

        val j = JSONObject()
        j.put("type", key)

        val ctx = hold.context
        val tag = "record_tag_click"
        AppUtils.trackEvent(ctx, tag, j)

        val intent = Intent(ctx, FilesSearchActivity::class.java)
        intent.putExtra("scrollPos", 0)
        intent.putExtra("scrollPos", key) // replaces the position extra set above

        ctx.startActivity(intent)
        
    }

    /**
     * Kind 5 tracks a linked trend card tap with the card's title, its cta page id and a fixed
     * type, then navigates through the application's AppBridge.
     */
    private fun dispatcher5(p1: Any?, p2: Any?) {
        val host = p1 as CardViewHolder2
        val card = p2 as LinkedCard
        val bag = JSONObject()
        val titleView = host.binding.title as TextView
        val label = titleView.text
        bag.put("title", label)
        val cta = card.cta
        // When cta is null, put receives null, and org.json's JSONObject.put removes the key for a
        // null value, so the event then has no pid.
        bag.put("pid", cta?.pageId)
        bag.put("type", "trend_linked_card")

        val ctx = host.context
        val ev = "my_health_clicks"
        AppUtils.trackEvent(ctx, ev, bag)

        val params = card.cta?.params?.toString()
        // extra is null when cta or its params are null. A params string that is not valid JSON
        // makes the JSONObject constructor throw JSONException.
        var extra = params?.let { JSONObject(it) }
        // These casts require the application to implement AppBridge and the holder's context to
        // be a BaseActivity itself, not a wrapper around one.
        val bridge = ctx.applicationContext as AppBridge
        val act = ctx as BaseActivity

        // Without a cta page id, navigation falls back to tab_2.
        val targetId = card.cta?.pageId ?: "tab_2"
        bridge.navigateTo(act, targetId, extra)
        
    }

    /**
     * Kind 27 resends the OTP. The OTP field is cleared and the timer restarted first; then
     * exactly one flow runs, checked in order: forget, link, mobile onboarding, and finally the
     * default login resend.
     */
    private fun dispatcher27(p1: Any?, p2: Any?) {
        val form = p1 as OtpScreenBinding
        val act = p2 as UHIOTPActivity
        val view = form.selectedItems as SixDigitOtpTextView
        view.setOTP("")
        act.startResendTimer()
        if (act.isForgetFlow) {
            val label = act.resources.getString(StringResources.verify)
            act.binding.pendingItems.text = label
            // A null healthId returns early, and an empty one skips the suggestion fetch.
            val id = act.healthId ?: return
            if (id.isNotEmpty()) act.pinViewModel.fetchSuggestion(id)
        } else if (act.isLinkFlow) {
            val label = act.resources.getString(StringResources.verify)
            act.binding.pendingItems.text = label
            // The link flow needs a non-empty refNumber. The care-link request wraps
            // referenceNumber in a one-item list together with transactionId.
            val id = act.refNumber ?: return
            if (id.isNotEmpty()) {
                val links = ArrayList<CareContextLink>()
                val referenceNumber = act.referenceNumber
                links.add(CareContextLink(referenceNumber))
                val patient = LinkPatient(id, links)
                val link = LinkCareRequest(act.transactionId, patient)
                act.providersViewModel.linkCare(link)
            }
        } else if (act.isMobileOnboardingFlow) {
            val label = act.resources.getString(StringResources.otp_verification)
            act.binding.pendingItems.text = label
            val meta = mutableMapOf<String, String>()
            meta.put("hip_id", "cowin_hip_01")
            // Onboarding asks for a login OTP for mobileNumber with the WhatsApp consent and fixed
            // hip_id metadata. The three nulls and the final true are passed exactly as written.
            val req = ABHALoginGenerateOtpReq(
                act.mobileNumber,
                act.whatsappConsent,
                meta,
                null,
                null,
                null,
                true
            )
            act.viewModel.generateAbhaLoginOtp(req)
        } else {
            // Default flow: with a non-empty health id number the login OTP is resent; otherwise a
            // new MOBILE_OTP is generated for mobileNumber.
            AppUtils.trackPageView(act, "create_health_id_otp", null)
            val id = act.healthIdNumber
            if (!id.isNullOrEmpty()) {
                val req = ResendLoginOtpReq(id, act.apiIntent, act.apiScreen)
                act.viewModel.resendLoginOtp(req)
            } else {
                val scope = "MOBILE_OTP"
                val flag = true
                val req = GenerateLoginOtpReq(
                    act.mobileNumber,
                    scope,
                    act.apiIntent,
                    act.apiScreen,
                    flag
                )
                act.viewModel.generateLoginOtp(req)
            }
        }


        
    }
}
