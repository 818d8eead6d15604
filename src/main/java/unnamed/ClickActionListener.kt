/*
 * Routes each click to one private handler chosen by the integer kind given at construction. The
 * holder and payload are stored untyped, and each handler casts them to the pair of types it
 * expects. Most handlers first log an analytics event through AppUtils.trackEvent. They then
 * either navigate by page id through an AppBridge, start an Activity with Intent extras, call back
 * into a listener, or dismiss a dialog and finish the host screen. The three constructor values
 * are the only state, and they are fixed for the listener's lifetime.
 */
package unnamed

import app.lambdas.AadhaarCheckBinding
import app.abha.ui2.AbhaAddressFragment2
import app.abha.ui2.CareContextRecordsFragment
import app.abha.ui2.KycOptionsBottomSheet
import app.analytics.AppUtils
import app.base.AppBridge
import callbacks.StringCallback
import app.consent.ui.ConsentRecordsAdapter
import app.drarevo.MyHealthFragment
import app.insurance2.InsightViewState
import bindings.InviteDoctorBinding
import adapter.OptionListAdapter
import app.profile3.NavigationCallback
import app.profile3.ProfileSwitchFragment
import insights.InsightsClickListener
import app.records.ui.MultiViewAdapter
import app.records.ui.RecordsAdapter
import app.records.ui.VitalTrendAdapter
import base.BaseActivity
import app.res.strings.UserSession
import app.callbacks.StaticHelpers
import app.core.helpers.CallHelpers
import app.shell.BaseWebActivity
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.model.VitalReadingsModel
import com.cysalix.eka.files.model.response.Banner
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.ui.activity.InsightsActivity
import com.cysalix.eka.files.ui.activity.ViewAllReadingsActivity
import com.cysalix.eka.files.ui.state.KeyVital
import com.cysalix.eka.user.model.AuthOptionsData
import com.cysalix.eka.user.model.UserData
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import com.cysalix.eka.discovery.model.response.CityData
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import eka.care.uhi.data.remote.model.CareContextRecordData
import eka.care.uhi.data.remote.model.DeniedConsentsData
import eka.care.uhi.data.remote.model.ExpiredConsentsData
import eka.care.uhi.data.remote.model.GrantedConsentsData
import eka.care.uhi.data.remote.model.InformationTypesData
import databinding.ItemInformationTypeLayoutBinding
import eka.care.uhi.data.remote.model.PendingConsentsData
import eka.care.uhi.data.remote.model.ProviderItemData
import eka.care.uhi.data.remote.model.ProvidersData
import eka.care.uhi.data.remote.model.RecordData
import eka.care.uhi.data.remote.model.request.GenerateLoginOtpReq
import eka.care.uhi.data.remote.model.request.ResendLoginOtpReq
import eka.care.uhi.data.remote.model.response.Providers
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import eka.care.uhi.presentation.ui.activity.CareContextActivity
import eka.care.uhi.presentation.ui.activity.ConsentManagerActivity
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.json.JSONObject

/**
 * The kind must match the runtime types of holder and payload. Every handler casts with as, so a
 * wrong pairing is not caught when the listener is built; it throws ClassCastException on the
 * first click. Nothing here rereads or changes the three values after construction.
 */
class ClickActionListener(
    val kind: Int,
    val holder: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Any kind outside 0..28, negatives included, reaches dispatcher29. No handler here uses the
     * clicked view.
     */
    override fun onClick(v: View?) {
        // Each kind runs the handler with the same number, always with holder first and payload
        // second. For example, kind 3 calls dispatcher3(holder, payload), which needs a
        // MyHealthFragment and a KeyVital.
        when (kind) {
            0 -> dispatcher0(holder, payload)
            2 -> dispatcher2(holder, payload)
            3 -> dispatcher3(holder, payload)
            4 -> dispatcher4(holder, payload)
            6 -> dispatcher6(holder, payload)
            7 -> dispatcher7(holder, payload)
            8 -> dispatcher8(holder, payload)
            10 -> dispatcher10(holder, payload)
            12 -> dispatcher12(holder, payload)
            13 -> dispatcher13(holder, payload)
            14 -> dispatcher14(holder, payload)
            15 -> dispatcher15(holder, payload)
            16 -> dispatcher16(holder, payload)
            17 -> dispatcher17(holder, payload)
            18 -> dispatcher18(holder, payload)
            19 -> dispatcher19(holder, payload)
            20 -> dispatcher20(holder, payload)
            21 -> dispatcher21(holder, payload)
            22 -> dispatcher22(holder, payload)
            23 -> dispatcher23(holder, payload)
            24 -> dispatcher24(holder, payload)
            25 -> dispatcher25(holder, payload)
            26 -> dispatcher26(holder, payload)
            28 -> dispatcher28(holder, payload)
            // Kinds 1, 5 and 27, which nothing builds, are in ClickActionListenerUncalled.kt, and
            // the library kinds 9 and 11 in ClickActionListenerLibraryCopies.kt.
            1, 5, 9, 11, 27 -> Unit
            else -> dispatcher29(holder, payload)
        }
    }

    /**
     * Logs the checkbox click, then copies the checkbox's isChecked value at click time onto the
     * submit button. The button is enabled only while the box reads checked.
     */
    private fun dispatcher0(p1: Any?, p2: Any?) {
        val that = p1 as AadhaarLoginFragment
        val binder = p2 as AadhaarCheckBinding
        StaticHelpers.startJsonAction(that.requireContext(), "type", "checkbox", "aadhaar_number_clicks")

        val chk = binder.checkbox as MaterialCheckBox
        val flag = chk.isChecked

        (binder.submitButton as EkaButtonMedium).setEnable(flag)
        
    }

    /**
     * The holder must be the InsightsActivity itself, because it is cast first to the listener
     * interface and then to the activity.
     */
    private fun dispatcher2(p1: Any?, p2: Any?) {

        val token = p1 as InsightsClickListener
        val act: Activity = token as InsightsActivity
        val payloadJson = JSONObject()

        // A null payload is accepted. Both keys then receive null, and org.json's put drops a key
        // whose value is null, so the trend page gets only the pill flag.
        val insight = p2 as InsightViewState?

        payloadJson.put("sr_param_name", insight?.name)
        payloadJson.put("sr_eka_id", insight?.testAcmeId)

        // This entry point always sends false for the insight pill.
        payloadJson.put("should_show_insight_pill", false)

        val app = act.application
        // This is a safe cast, unlike the hard casts elsewhere. If the application is not an
        // AppBridge, the click silently does nothing instead of throwing.
        val bridge = app as? AppBridge
        bridge?.navigateTo(act, "vitals_trend", payloadJson)
        
    }

    private fun dispatcher3(p1: Any?, p2: Any?) {
        val owner = p1 as MyHealthFragment
        val vital = p2 as KeyVital
        // Two separate JSON objects are built. This one carries only the vital's name for the
        // key_vitals_click event.
        var thing = JSONObject()
        thing.put("type", vital.name)
        val ctx = owner.requireContext()
        val evName = "key_vitals_click"
        AppUtils.trackEvent(ctx, evName, thing)
        // A fresh object replaces the analytics one, so the type key is not sent to the trend page
        // as a navigation argument.
        thing = JSONObject()
        thing.put("sr_param_name", vital.name)
        thing.put("sr_eka_id", vital.testEkaId)
        // This is a hard cast of the application context. It throws if that context is not an
        // AppBridge.
        val bridge = owner.requireContext().applicationContext as AppBridge
        
        val action = "vitals_trend"
        val host = owner.requireActivity()
        bridge.navigateTo(host, action, thing)
        
    }

    /**
     * The argument order is reversed here: the Banner comes in the holder slot and the adapter in
     * the payload slot.
     */
    private fun dispatcher4(p1: Any?, p2: Any?) {
        val banner = p1 as Banner
        val adapter = p2 as MultiViewAdapter
        val bag = JSONObject()
        bag.put("card_title", banner.bannerTitle)
        // The adapter's host must be a BaseActivity, because it serves both as the Context for
        // tracking and as the activity that navigation starts from.
        val ctx = adapter.host as Context
        AppUtils.trackEvent(ctx, "prescription_view_clicks", bag)
        val args = JSONObject()
        // Every CTA param entry is copied as is into the navigation arguments. With no CTA or no
        // params, the arguments stay an empty object.
        banner.cta?.params?.let { p ->
            val it = p.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                args.put(entry.key, entry.value)
            }
        }
        val bridge = ctx.applicationContext as AppBridge
        val browser = ctx as BaseActivity
        val pageId = banner.cta?.pageId
        // A missing pageId falls back to "tab_2". For example, a CTA with a null pageId and params
        // {a: 1} navigates to "tab_2" with {"a": 1}.
        val safeId = pageId ?: "tab_2"
        bridge.navigateTo(browser, safeId, args)
        
    }

    /**
     * Packs one trend card into a VitalReadingsModel and opens ViewAllReadingsActivity with it
     * under the vital_readings extra.
     */
    private fun dispatcher6(p1: Any?, p2: Any?) {
        val adapter = p1 as VitalTrendAdapter
        val card = p2 as ParameterTrendResponse
        val b = JSONObject()
        b.put("type", "view_all_data")
        val host = adapter.context
        AppUtils.trackEvent(host, "my_health_clicks", b)

        // Each optional CTA becomes ParcelableCTAData, with its params flattened to a string by
        // toString. An absent dynamicCTAs block or an absent side gives null for that side.
        val left = card.dynamicCTAs?.leftCTA?.let {
            ParcelableCTAData(
                it.action,
                it.title,
                it.pageId,
                it.params?.toString()
            )
        }

        val right = card.dynamicCTAs?.rightCTA?.let {
            ParcelableCTAData(
                it.action,
                it.title,
                it.pageId,
                it.params?.toString()
            )
        }
        val readName = card.name
        val readUnit = card.unit
        val unver = card.unverified
        val readings = card.readings
        // The two optional field name and id values default to empty strings rather than null
        // before being put into the model.
        val smartName = card.welviTixFieldName ?: ""
        val smartId = card.welviTixFieldEkaId ?: ""
        val payload = VitalReadingsModel(
            readName,
            readUnit,
            unver,
            readings,
            smartName,
            smartId,
            left,
            right
        )
        val next = Intent(host, ViewAllReadingsActivity::class.java)
        next.putExtra("vital_readings", payload)
        host.startActivity(next)
        
    }

    /**
     * Cancels profile creation: it logs the cancel, dismisses the confirmation dialog, and returns
     * RESULT_CANCELED with the createProfileCancelled extra set to true.
     */
    private fun dispatcher7(p1: Any?, p2: Any?) {
        val act = p1 as CreateProfileActivity
        AppUtils.trackEvent(act, "cancel_profile", null)
        val dialog = p2 as AlertDialog
        dialog.dismiss()
        val back = Intent()
        back.putExtra("createProfileCancelled", true)
        // setResult must run before finish, because the result is delivered to the caller as the
        // activity finishes.
        act.setResult(Activity.RESULT_CANCELED, back)
        act.finish()
        
    }

    private fun dispatcher8(p1: Any?, p2: Any?) {
        val user = p1 as UserData
        val adapter = p2 as OptionListAdapter
        // A user with no oid returns here, so neither the tracking event nor the OTP request
        // happens for that row.
        val oid = user.oid ?: return

        val j = CallHelpers.createJsonObject(
            "type",
            "switch_profile"
        )
        val ctx = adapter.context as Context
        AppUtils.trackEvent(ctx, "profile_selector_click", j)

        // The adapter's listener must be the ProfileSwitchFragment. Its view model requests the
        // OTP before the home navigation intent is built.
        val fragment = adapter.listener as ProfileSwitchFragment
        fragment.viewModel.requestOtp(oid)
        val app = fragment.requireActivity().application as AppBridge
        val ctxInner = fragment.requireContext()
        val payload = JSONObject()
        // Asks the bridge for the home page intent with an empty payload, passing a
        // NavigationCallback built on the fragment to receive the result.
        app.getNavigationIntent(
            ctxInner,
            "home",
            payload,
            NavigationCallback(fragment, 3)
        )
        
    }

    /**
     * Closes the invite-doctor form after logging what was typed in the search field.
     */
    private fun dispatcher10(p1: Any?, p2: Any?) {
        val form = p1 as InviteDoctorBinding
        val act = p2 as InviteDoctorMainActivity
        val payload = JSONObject()
        val search = form.searchLayout as TextInputLayout
        // If the layout has no edit text, the text is null, and put then leaves the search key out
        // of the event.
        payload.put("search", search.editText?.text?.toString())
        payload.put("from", "close_button")
        AppUtils.trackEvent(act, "invite_doctor_form_clicks", payload)
        act.finish()
        
    }

    /**
     * Hands the clicked city to the adapter's listener when one is set.
     */
    private fun dispatcher12(p1: Any?, p2: Any?) {
        val sheet = p1 as OptionListAdapter
        // With a null listener the click is ignored. The payload is not even cast to CityData in
        // that case, because the cast happens inside let.
        val callback = sheet.listener as ((CityData) -> Unit)?
        callback?.let { cb ->
            val payload = p2 as CityData
            cb.invoke(payload)
        }
        
    }

    /**
     * Behaves exactly as dispatcher12 for this kind: the clicked city goes to the adapter's
     * listener if one is set.
     */
    private fun dispatcher13(p1: Any?, p2: Any?) {
        val adapter = p1 as OptionListAdapter
        val callback = adapter.listener as ((CityData) -> Unit)?
        callback?.let { cb ->
            val payload = p2 as CityData
            cb.invoke(payload)
        }
        
    }

    /**
     * Opens the system share flow with the holder string as plain text.
     */
    private fun dispatcher14(p1: Any?, p2: Any?) {
        val key = p1 as String
        val act = p2 as BaseWebActivity
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, key)
        intent.type = "text/plain"
        act.startActivity(intent)
        
    }

    private fun dispatcher15(p1: Any?, p2: Any?) {
        val host = p1 as RecordsAdapter
        val data = p2 as CareContextRecordData
        // A null recordCTA throws NullPointerException here, before any navigation takes place.
        val record = data.recordCTA!!
        // The adapter's listener must be a CareContextRecordsFragment, whose activity is used for
        // navigation.
        val frag = host.listener as CareContextRecordsFragment

        val params = record.params
        // The params are serialized with Gson and reparsed as an org.json JSONObject, because
        // navigateTo takes org.json arguments.
        val dump = Gson().toJson(params).toString()

        val bridge = frag.requireActivity().application as AppBridge
        val scope = frag.requireActivity()
        val pageId = record.pageId ?: ""
        bridge.navigateTo(scope, pageId, JSONObject(dump))
        
    }

    /**
     * Opens the consent manager for a denied consent. The extras are healthId, consentID,
     * consentType "DENIED" and the request type.
     */
    private fun dispatcher16(p1: Any?, p2: Any?) {
        val group = p1 as MultiViewAdapter
        val entry = p2 as DeniedConsentsData
        val ctx = group.host as Context

        val nav = Intent(ctx, ConsentManagerActivity::class.java)
        val who = UserSession.getCurrentUser()
        // A null user or a null or empty id list sends a null healthId. The same rule applies in
        // every consent and record handler below.
        val id = who?.healthIDs?.firstOrNull()
        nav.putExtra("healthId", id)
        nav.putExtra("consentID", entry.consentID)
        val how = "DENIED"
        nav.putExtra("consentType", how)
        nav.putExtra("consentRequest", entry.requestType)
        ctx.startActivity(nav)
        
    }

    /**
     * Works the same way as the denied case, but for an expired consent, with consentType
     * "EXPIRED".
     */
    private fun dispatcher17(p1: Any?, p2: Any?) {
        val box = p1 as MultiViewAdapter
        val entry = p2 as ExpiredConsentsData
        val ctx = box.host as Context
        val nav = Intent(ctx, ConsentManagerActivity::class.java)

        val current = UserSession.getCurrentUser()
        val healthId = current?.healthIDs?.firstOrNull()

        nav.putExtra("healthId", healthId)
        nav.putExtra("consentID", entry.consentID)
        val tag = "EXPIRED"
        nav.putExtra("consentType", tag)
        nav.putExtra("consentRequest", entry.requestType)
        ctx.startActivity(nav)
        
    }

    /**
     * The granted case is launched through the adapter's fragment rather than through its context.
     * The consentType is "GRANTED".
     */
    private fun dispatcher18(p1: Any?, p2: Any?) {
        val list = p1 as ConsentRecordsAdapter
        val record = p2 as GrantedConsentsData
        val ctx = list.context
        val intent = Intent(ctx, ConsentManagerActivity::class.java)

        val holder = UserSession.getCurrentUser()
        val id = holder?.healthIDs?.firstOrNull()
        intent.putExtra("healthId", id)

        intent.putExtra("consentID", record.consentID)
        intent.putExtra("consentType", "GRANTED")
        intent.putExtra("consentRequest", record.requestType)

        list.fragment.startActivity(intent)

        
    }

    /**
     * Flips the row's checkbox itself, then writes the new state into the data item so the model
     * follows the view. For example, an unchecked box becomes checked and isSelected becomes true.
     */
    private fun dispatcher19(p1: Any?, p2: Any?) {
        val root = p1 as ItemInformationTypeLayoutBinding
        val payload = p2 as InformationTypesData

        val cb = root.cbSelectInformationType as MaterialCheckBox

        cb.isChecked = !cb.isChecked

        val state = cb.isChecked
        payload.isSelected = state

        
    }

    /**
     * Passes the chosen auth option's type to the KycOptionsBottomSheet. In this kind, that sheet
     * is the RecordsAdapter's listener.
     */
    private fun dispatcher20(p1: Any?, p2: Any?) {
        val holder = p1 as RecordsAdapter
        val data = p2 as AuthOptionsData
        val auth = data.type
        val sheet = holder.listener as KycOptionsBottomSheet
        sheet.onKycTypeSelected(auth)
        
    }

    /**
     * Logs a fetch_records event, then opens CareContextActivity for one record. The extras are
     * the record's name and code plus the user's health id.
     */
    private fun dispatcher21(p1: Any?, p2: Any?) {
        val holder = p1 as RecordsAdapter
        val record = p2 as RecordData
        val act = JSONObject().put("type", "fetch_records")
        val ctx = holder.context as Context
        AppUtils.trackEvent(ctx, "abha_clicks", act)
        val flow = Intent(ctx, CareContextActivity::class.java)

        val user = UserSession.getCurrentUser()
        val healthId = user?.healthIDs?.firstOrNull()
        flow.putExtra("healthId", healthId)
        flow.putExtra("care_context", record.name)

        // For this kind the adapter's listener is a String, and it is sent as the hip extra.
        val host = holder.listener as String
        flow.putExtra("hip", host)

        flow.putExtra("care_context_id", record.code)
        ctx.startActivity(flow)
    }

    /**
     * The pending case is launched through the adapter's fragment, with consentType "REQUESTED".
     */
    private fun dispatcher22(p1: Any?, p2: Any?) {
        val holder = p1 as ConsentRecordsAdapter
        val record = p2 as PendingConsentsData

        val ctx = holder.context
        val intent = Intent(ctx, ConsentManagerActivity::class.java)

        val user = UserSession.getCurrentUser()
        val id = user?.healthIDs?.firstOrNull()

        intent.putExtra("healthId", id)
        intent.putExtra("consentID", record.consentID)
        intent.putExtra("consentType", "REQUESTED")
        intent.putExtra("consentRequest", record.requestType)

        holder.fragment.startActivity(intent)

        
    }

    /**
     * Logs the provider name, then opens DiscoverRecordsActivity. The extras are the provider's
     * name, its id as hip, and its form details.
     */
    private fun dispatcher23(p1: Any?, p2: Any?) {
        val holder = p1 as MultiViewAdapter
        val data = p2 as ProviderItemData
        val json = JSONObject().put("type", data.name)
        val ctx = holder.host as Context
        AppUtils.trackEvent(ctx, "link_records_selector_click", json)
        val screen = Intent(ctx, DiscoverRecordsActivity::class.java)

        screen.putExtra("hipName", data.name)
        screen.putExtra("hip", data.id)
        screen.putExtra("formData", data.formDetails)

        ctx.startActivity(screen)

        
    }

    /**
     * Logs provider_visits, then opens AbhaCareContextActivity with the provider's hip name and
     * hip id. No form data is passed.
     */
    private fun dispatcher24(p1: Any?, p2: Any?) {
        val holder = p1 as MultiViewAdapter
        val providers = p2 as Providers
        val event = JSONObject()
        event.put("type", "provider_visits")
        val ctx = holder.host as Context
        AppUtils.trackEvent(ctx, "abha_clicks", event)

        val intent = Intent(ctx, AbhaCareContextActivity::class.java)
        intent.putExtra("hipName", providers.hipName)
        intent.putExtra("hip", providers.hipID)

        ctx.startActivity(intent)

        
    }

    /**
     * Works like dispatcher23, but logs a different event and takes hip from hipID instead of id.
     */
    private fun dispatcher25(p1: Any?, p2: Any?) {
        val holder = p1 as MultiViewAdapter
        val item = p2 as ProvidersData
        val json = JSONObject()
        json.put("type", item.name)
        val ctx = holder.host as Context
        AppUtils.trackEvent(ctx, "search_health_provider_clicks", json)
        val intent = Intent(ctx, DiscoverRecordsActivity::class.java)
        intent.putExtra("hipName", item.name)
        intent.putExtra("hip", item.hipID)
        intent.putExtra("formData", item.formDetails)
        ctx.startActivity(intent)
        
    }

    /**
     * Forwards the clicked address string to the adapter's host, which must implement
     * StringCallback.
     */
    private fun dispatcher26(p1: Any?, p2: Any?) {
        val ctx = p1 as MultiViewAdapter
        val addr = p2 as String
        val callback = ctx.host as StringCallback
        callback.onValue(addr)
        
    }

    /**
     * The dialog comes in the holder slot and the OTP activity in the payload slot. The dialog is
     * dismissed before the activity finishes.
     */
    private fun dispatcher28(p1: Any?, p2: Any?) {
        val act = p2 as UHIOTPActivity
        val dialog = p1 as AlertDialog
        dialog.dismiss()
        act.finish()
    }

    /**
     * Runs for every kind not listed in onClick. It dismisses the dialog in the holder slot, sets
     * RESULT_CANCELED with an empty Intent on the fragment's activity, and then finishes that
     * activity.
     */
    private fun dispatcher29(p1: Any?, p2: Any?) {
        val host = p2 as AbhaAddressFragment2
        val dialogX = p1 as AlertDialog
        dialogX.dismiss()
        val res = Intent()
        host.requireActivity().setResult(Activity.RESULT_CANCELED, res)
        host.requireActivity().finish()
    }

}
