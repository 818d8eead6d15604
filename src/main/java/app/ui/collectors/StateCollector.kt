/*
 * Reacts to values emitted by several flows, choosing the handler by the integer kind given at
 * construction. Each branch casts both target and the emitted value to the types that branch
 * expects, so the kind must match the flow's element type and the object passed as target, or the
 * first emission throws ClassCastException and ends the collection. The branches cover profile
 * creation results, delete-profile messages, chat session setup, launchpad user loading,
 * measurement session updates, toast forwarding, ABHA card rendering and, for any other kind,
 * opening a wallet link. The collector keeps no state between emissions beyond what a branch
 * writes into its target.
 */
package app.ui.collectors

import talrovan.TalroVanFragment
import app.analytics.AppUtils
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.Toast
import app.base.AppBridge
import bpm2.BpmViewModel
import com.google.gson.Gson
import com.cysalix.bpm.presentation.ui.state.UpdateSessionState
import com.cysalix.bpm.ui.activity.BpmStateActivityNew
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import eka.care.uhi.data.remote.model.response.GetGoogleWalletResponse
import eka.care.uhi.domain.model.ABHADemographicsModel
import app.brimevio.BrimeVioContext
import app.bpm.flow.GuidelinesMode as StateActivityCallback
import app.ui.compose.generateQrWithLogo
import kotlinx.coroutines.flow.FlowCollector
import app.ui.location.ActionDismiss
import app.ui.location.ActionState
import app.ui.location.ContentState
import app.ui.location.ErrorMessage
import app.ui.location.StateProfile
import logging.LogConfig
import app.messaging.ChatInitSuccess
import app.messaging.ChatState
import app.messaging.ChatStateIdle
import org.json.JSONObject
import com.cysalix.eka.R
import app.res.strings.UserSession
import state.AbhaState.Idle as AbhaIdle
import state.AbhaState
import app.abha.state.SuccessAbhaResponse
import app.bpm.summary.UpdateSessionError
import app.bpm.summary.UpdateSessionLoading

// Shared collector; [kind] selects which handler receives the emitted values.
class StateCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * The casts run on every emission, and anything thrown here propagates out of collect to the
     * coroutine that started the collection.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 3 drives a CreateProfileActivity. ActionDismiss returns RESULT_OK, asks the
            // application to navigate home and finishes. ErrorMessage shows a short toast and
            // finishes. Any other ActionState is ignored.
            3 -> {
                val actionState = value as ActionState
                val activity = target as CreateProfileActivity
                if (actionState is ActionDismiss) {
                    // The result is set before finish so that the caller receives RESULT_OK with
                    // an empty intent.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    val journeyData = JSONObject()
                    val application = activity.applicationContext
                    (application as? AppBridge)?.navigateTo(
                        activity,
                        "home",
                        journeyData
                    )
                    activity.finish()
                    return
                }
                if (actionState is ErrorMessage) {
                    Toast.makeText(activity, actionState.message, Toast.LENGTH_SHORT).show()
                    activity.finish()
                    return
                }
                return
            }
            // Kind 4 shows non-empty strings as a short toast on a DeleteProfileActivity. An empty
            // string shows nothing.
            4 -> {
                val message = value as String
                if (message.length > 0) {
                    val deleteProfileActivity = target as DeleteProfileActivity
                    val toast = Toast.makeText(deleteProfileActivity, message, Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }
                return
            }
            // Kind 5 drives a BrimeVioActivity. ChatStateIdle is handled as a failure, with a long
            // toast before the activity closes. ChatInitSuccess sets up the chat session. Other
            // ChatState values are ignored.
            5 -> {
                val chatState = value as ChatState
                val brimeVioActivity = target as BrimeVioActivity
                if (chatState is ChatStateIdle) {
                    val message = "Something went wrong. Please try again."
                    val toast = Toast.makeText(brimeVioActivity, message, Toast.LENGTH_LONG)
                    toast.show()
                    brimeVioActivity.finish()
                    return
                }
                if (chatState is ChatInitSuccess) {
                    val sessionId = chatState.chat.sessionId
                    // A null session id leaves chatSession unset and subscribes to nothing.
                    if (sessionId != null) {
                        val context = BrimeVioContext(brimeVioActivity, sessionId)
                        brimeVioActivity.chatSession = context
                        val user = UserSession.getCurrentUser()
                        val oid = user?.oid
                        // The listener path joins the current user's oid and the session id. For
                        // example, oid "u1" and session "s9" give "chat/users/u1/s9".
                        val path = "chat/users/" + oid + '/' + sessionId
                        // The context's presenter is attached as a value listener on that path, so
                        // updates for this session go to it.
                        BrimeVioContext.defaultConfig.getReference(path).addValueEventListener(context.presenter)
                    }
                    return
                }
                return
            }
            // Kind 6 acts only on StateProfile, asking the launchpad's view model to load data for
            // that profile's oid.
            6 -> {
                val contentState = value as ContentState
                if (contentState is StateProfile) {
                    (target as LaunchpadActivity).getLaunchpadViewModel().loadUserData(contentState.user.oid)
                    return
                }
                return
            }
            7 -> {
                val sessionState = value as UpdateSessionState
                // UpdateSessionError is the flow's initial state and is ignored. UpdateSessionLoading
                // (the send failed and was queued) is tracked as an error, Success as a success, and
                // only Success opens the widget.
                if (sessionState !is UpdateSessionError) {
                    val bpmStateActivityNew = target as BpmStateActivityNew
                    if (sessionState is UpdateSessionLoading) {
                        AppUtils.trackEvent(
                            bpmStateActivityNew,
                            "measuring_complete",
                            JSONObject().put("type", "update_signal").put("api_status", "error"),
                        )
                        return
                    }
                    // Any state other than the three handled here throws
                    // NoWhenBranchMatchedException, which keeps the branch exhaustive.
                    if (sessionState !is UpdateSessionState.Success) {
                        throw NoWhenBranchMatchedException()
                    }
                    AppUtils.trackEvent(
                        bpmStateActivityNew,
                        "measuring_complete",
                        JSONObject().put("type", "update_signal").put("api_status", "success"),
                    )
                    // The widget is opened on the activity's fragment manager with its redirectCta
                    // and a StateActivityCallback bound to the activity. The remaining arguments
                    // are passed as null or false.
                    val cta = bpmStateActivityNew.redirectCta
                    val bridge = bpmStateActivityNew.application as AppBridge
                    val fm = bpmStateActivityNew.supportFragmentManager
                    val cb = StateActivityCallback(bpmStateActivityNew, 0)
                    bridge.openSaWidget(
                        fm,
                        cta,
                        null,
                        null,
                        cb,
                        null,
                        null,
                        false
                    )
                    return
                }
                return
            }
            // Kind 8 forwards text to the view model's toastLive. postValue may be called from any
            // thread and delivers on the main thread, so rapid posts can be merged and only the
            // last one delivered.
            8 -> {
                val toastText = value as String
                val bpmViewModel = target as BpmViewModel
                bpmViewModel.toastLive.postValue(toastText)
                return
            }
            // Kind 9 renders the ABHA card on a TalroVanFragment. Idle is ignored, and any state
            // other than SuccessAbhaResponse throws.
            9 -> {
                val abhaState = value as AbhaState
                if (abhaState == AbhaIdle) {
                    return
                }
                if (abhaState !is SuccessAbhaResponse) {
                    throw NoWhenBranchMatchedException()
                }
                val talroVanFragment = target as TalroVanFragment
                // The data layout is revealed, and the shimmer and pull-to-refresh are stopped,
                // before resp is checked. They change even when resp is null.
                val abhaDetails = talroVanFragment.binding.abhaDetails
                abhaDetails.dataLayout.setVisibility(View.VISIBLE)
                val shimmerFrameLayout = abhaDetails.shimmerLayout
                shimmerFrameLayout.setVisibility(View.GONE)
                shimmerFrameLayout.stopShimmer()
                talroVanFragment.binding.pullToRefresh.setRefreshing(false)
                val resp = abhaState.resp
                // With no response body the card is requested again. The fields and texts below
                // are not touched, so they keep their earlier contents.
                if (resp == null) {
                    talroVanFragment.homeViewModel.loadAbhaCard()
                    return
                }
                // The parsed model is stored on the fragment and read back through its nullable
                // property. If parsing yields null, every field read from it below is null, and
                // consentPinSet is stored as false.
                talroVanFragment.demographics = Gson().fromJson(resp.demographics, ABHADemographicsModel::class.java)
                val bridge = talroVanFragment.requireActivity().application as AppBridge
                // The key uses resp.abhaAddress, which is also stored as healthId further down.
                // For example, "a@b" gives "consentPinSeta@b".
                val key = "consentPinSet" + resp.abhaAddress
                val model = talroVanFragment.demographics
                val consentPinSet = model?.consentPinSet ?: false
                bridge.setValue(key, consentPinSet)
                val binding = talroVanFragment.binding
                val layoutBinding = binding.abhaDetails
                val nameText = layoutBinding.nameText
                val name = talroVanFragment.demographics?.name
                nameText.setText(name)
                val requireContext = talroVanFragment.requireContext()
                val age = talroVanFragment.demographics?.age
                val gender = talroVanFragment.demographics?.gender
                val ageAndGender = com.bumptech.glide.c_2.t(requireContext, age, gender)
                val dobGenderText = layoutBinding.dobGenderText
                // A null or empty result hides the row with INVISIBLE, which keeps its space in
                // the layout, rather than GONE.
                if (ageAndGender != null && ageAndGender.length != 0) {
                    dobGenderText.setText(ageAndGender)
                } else {
                    dobGenderText.setVisibility(View.INVISIBLE)
                }
                val abhaNumber = resp.abhaNumber
                val numberText = layoutBinding.numberText
                // When the number is missing or empty, an error text in the error colour is shown.
                // The footer is shown only while composeView is not visible.
                if (abhaNumber == null || abhaNumber.length == 0) {
                    val composeViewVisibility = binding.composeView.getVisibility()
                    if (composeViewVisibility != View.VISIBLE) {
                        layoutBinding.footerLayout.setVisibility(View.VISIBLE)
                    }
                    numberText.setText(talroVanFragment.getString(R.string.no_abha_number))
                    val error = talroVanFragment.resources.getColor(R.color.text_error)
                    numberText.setTextColor(error)
                } else {
                    val text = talroVanFragment.getString(R.string.abha_no_card, resp.abhaNumber)
                    val spannableString = SpannableString(text)
                    // The non-null assertion holds because the branch above already handled a null
                    // or empty number.
                    val number = resp.abhaNumber!!
                    // The colour splits where the number starts. For text "ABHA No: 12", index 9
                    // gives light for [0,9) and black for [9,11).
                    val index = text.indexOf(number)
                    val color1 = talroVanFragment.resources.getColor(R.color.textLight_1)
                    val foregroundColorSpan = ForegroundColorSpan(color1)
                    spannableString.setSpan(foregroundColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val color2 = talroVanFragment.resources.getColor(R.color.black)
                    val foregroundColorSpan2 = ForegroundColorSpan(color2)
                    spannableString.setSpan(foregroundColorSpan2, index, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    numberText.setText(spannableString)
                    // The error image is hidden only when a number is present.
                    val shapeableImage = layoutBinding.errorImage
                    shapeableImage.setVisibility(View.GONE)
                }
                // Address, number and QR token are written to the fragment before the QR check, so
                // they update even when there is no QR code.
                talroVanFragment.healthId = resp.abhaAddress
                talroVanFragment.abhaNumber = resp.abhaNumber
                val qrString = resp.qrCode
                talroVanFragment.abhaToken = qrString
                // A null QR string leaves the QR image as it was.
                if (qrString == null) {
                    return
                }
                val icAbhaQr = R.drawable.ic_abha_qr
                val requireContext2 = talroVanFragment.requireContext()
                // The QR bitmap is drawn from the token with ic_abha_qr as its logo and placed in
                // qrImage.
                val bitmap = generateQrWithLogo(requireContext2, icAbhaQr, qrString)
                val qrImage = layoutBinding.qrImage
                qrImage.setImageBitmap(bitmap)
                return
            }
            else -> {
                // Any kind other than 3 to 9, including the 0 used by runStateCollectLambda, opens
                // a wallet link from a SplashActivity. A null response or a null walletUrl does
                // nothing.
                val walletResponse = value as GetGoogleWalletResponse?
                if (walletResponse == null) {
                    return
                }
                val url = walletResponse.walletUrl
                if (url == null) {
                    return
                }
                val splashActivity = target as SplashActivity
                // An exception from building or starting the VIEW intent, such as no app handling
                // the URI, is caught. It is logged only when debug logging is enabled, and the
                // activity carries on.
                try {
                    val parsed = Uri.parse(url)
                    val intent = Intent("android.intent.action.VIEW", parsed)
                    splashActivity.startActivity(intent)
                    return
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("Exception", "Something went wrong in Wallet API")
                    }
                }
                return
            }
        }
    }
}
