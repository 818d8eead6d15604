/*
 * Runs one of many click actions, chosen by an integer case, against a receiver and a payload
 * given when the object is built. The object is itself a no-argument function, so it can be passed
 * to any API that wants a click handler and be called later. Each case casts the receiver and
 * payload to the types that branch expects, then navigates, records an analytics event, calls a
 * view model, invokes a supplied callback or changes UI state. No state is kept between calls
 * beyond the three constructor values.
 */
package app.profile.deletion

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.compose.ui.platform.SoftwareKeyboardController
import abha.auth.loadActionRecords
import abha.auth.AbhaSettingsViewModel
import app.abha.callbacks.ShareProfileRatingCoroutine
import app.abha.ui2.AbhaAddressFragment2
import app.abha.ui2.AbhaDetailsFragment
import talrovan.TalroVanFragment
import app.abha.ui2.ActivityResultLauncherHandler
import app.abha.ui2.CareContextRecordsFragment
import app.abha.ui2.FetchRecordsFragment
import app.abha.ui2.LinkedRecordsTabsFragment
import app.abha.ui2.NextIntentLauncher
import app.abha.ui2.TokenCardComposable
import app.analytics.AppUtils
import app.obvolio.HomeViewModel
import app.obvolio.MarkNotificationReadJob
import app.obvolio.NotificationsLoadJob
import app.obvolio.SearchExploreEntities
import claim.ClaimStep
import app.common.SeldaTroBinding
import app.home.ExploreHomeScreens
import logging.LogConfig
import app.records.ui.RecordsAdapter
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import app.sdk.SdkInitRunnable
import databinding.AbhaSessionBinding
import app.shell.BaseWebActivity
import app.state.ActionCardState
import app.state.ActionCardsLoading
import app.state.ErrorState
import app.state.SuccessState
import app.sync.ui.ArgForwardingAction
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.OrbiApp
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.data.remote.dto.response.HomeDto
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import com.cysalix.eka.notification.NotificationData
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.ui.state.ActionCardModel
import com.cysalix.eka.user.model.LoginMethods
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import eka.care.uhi.data.remote.model.request.AbhaSettingsSetLinkPrefReq
import eka.care.uhi.data.remote.model.request.ActionRecordsReq
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.data.remote.model.response.StepData
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.domain.model.TokenCardModel
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executors
import org.json.JSONObject
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A callback that runs one of several click handlers, selected by [caseIndex],
 * with [receiver] and [payload] as the values that handler works on.
 */
class ActionDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : () -> Unit {

    /**
     * The unchecked casts are to generic types such as MutableState<String> and function types,
     * whose type arguments are erased at run time; a wrong element or parameter type surfaces only
     * when the value is used, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The caller must pair each caseIndex with the receiver and payload types its branch
        // expects; any mismatch throws ClassCastException at the first cast. Numbers with no
        // branch of their own, such as 18, 19, 21, 25, any value above 28 and negatives, all fall
        // through to the final else branch.
        when (caseIndex) {
            0 -> { // ClaimDataActivity - skip step
                val activity = receiver as ClaimDataActivity
                val navController = payload as NavHostController
                // Passes null as the first argument with the SKIP step, and the nav controller
                // lets the activity move on within its own navigation graph.
                activity.reportClaim(null, ClaimStep.SKIP, navController)
            }
            1 -> { // BrimeVioActivity - send query
                val activity = receiver as BrimeVioActivity
                val queryText = payload as MutableState<String>
                // The current text is sent first and the shared state is cleared afterwards, so
                // the input field empties only once the question has been handed off; reversing
                // the order would send an empty string.
                BrimeVioActivity.sendQuestion(activity, queryText.value)
                queryText.value = ""
            }
            2 -> { // LaunchpadActivity - action card redirect
                val activity = receiver as LaunchpadActivity
                val actionCardState = payload as ActionCardState
                // Only a loaded state acts; while cards are loading or after an error a click does
                // nothing.
                when (actionCardState) {
                    is SuccessState -> {
                        if (actionCardState.results.isNotEmpty()) {
                            // Only the first card in the results is used, and the cast requires
                            // every first element to be an ActionCardModel.
                            val actionCard = actionCardState.results.first() as ActionCardModel
                            val cta = actionCard.cta
                            if (cta != null) {
                                val pageId = cta.pageId
                                // Params are converted to JSON before pageId is checked, so the
                                // conversion runs even when navigation is then skipped.
                                val params = cta.convertParamsToJson()
                                // A card with no CTA is silently ignored, while a CTA without a
                                // page id is logged, so only the latter leaves a trace.
                                if (pageId != null) {
                                    OrbiNavigator.navigateTo(activity, pageId, params)
                                } else {
                                    Log.e("ActionCardRedirect", "Page ID is null. Cannot navigate.")
                                }
                            }
                        } else {
                            Log.e("ActionCardRedirect", "No action cards available.")
                        }
                    }
                    is ActionCardsLoading -> {}
                    is ErrorState -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> { // NotificationsActivity
                val notification = receiver as NotificationData
                val activity = payload as NotificationsActivity
                // The analytics payload records the notification message as its type and its page
                // id, before any navigation happens.
                val analyticsJson = JSONObject().apply {
                    put("type", notification.msg)
                    put("pid", notification.pageId)
                }
                AppUtils.trackEvent(OrbiApp.instance, "tray_notification_click", analyticsJson)
                // Null or empty params give an empty JSON object; a non-empty string is parsed
                // with JSONObject(String), which throws JSONException if the text is not valid
                // JSON, before navigation or mark-read can run.
                val paramsJson = if (!notification.params.isNullOrEmpty()) JSONObject(notification.params) else JSONObject()
                // Navigation uses the application instance, not the activity, as its context.
                OrbiNavigator.navigateTo(OrbiApp.instance, notification.pageId, paramsJson)
                val viewModel = activity.viewModel.value
                // Marking the notification read runs on the IO dispatcher inside the view model
                // scope, so it is cancelled with that view model rather than with the click.
                viewModel.viewModelScope.launch(Dispatchers.IO) { MarkNotificationReadJob(notification.id).run() }
                val refreshViewModel = activity.viewModel.value
                // The reload is launched separately on the scope's default dispatcher and is not
                // made to wait for the mark-read job.
                refreshViewModel.viewModelScope.launch { NotificationsLoadJob(refreshViewModel).run() }
            }
            4 -> { // ActionCards dismiss
                val actionCards = receiver as List<*>
                val dismissHandler = payload as (String) -> Unit
                // Only the first card is considered. An empty list, a null first element or a card
                // with a null id leaves the dismiss handler uncalled.
                val actionCard = actionCards.firstOrNull()
                val id = actionCard as ActionCardModel?
                if (id != null) {
                    val cardId = id.id
                    if (cardId != null) {
                        dismissHandler.invoke(cardId)
                    }
                }
            }
            5 -> { // Announcement CTA click
                val callback = payload as (CTA) -> Unit
                val ann = receiver as HomeDto.Data.Section.Announcement
                val cta = ann.cta
                // An announcement with no CTA makes the click a no-op.
                if (cta != null) {
                    callback.invoke(cta)
                }
            }
            // Both values may be null. When both are present the callback runs before the keyboard
            // is hidden.
            6 -> { // Optional callback, then the optional controller
                val callback = receiver as (() -> Unit)?
                if (callback != null) {
                    callback.invoke()
                }
                val controller = payload as SoftwareKeyboardController?
                if (controller != null) {
                    controller.hide()
                }
            }
            7 -> { // Explore entity click
                val ent = receiver as ExploreEkaEntityUi
                val context = payload as Context
                val pageId = ent.pageId
                if (pageId != null) {
                    // A null params map becomes an empty one, so the page still opens with an
                    // empty JSON object. For example, params {a=1, b=x} yield {"a":1,"b":"x"}.
                    val paramsMap = ent.params ?: emptyMap()
                    val params = JSONObject()
                    for ((k, v) in paramsMap) {
                        params.put(k, v)
                    }
                    // An entity with a null page id opens nothing.
                    ExploreHomeScreens.openExploreEkaPage(context, pageId, params)
                }
            }
            8 -> { // Clear search query
                val viewModel = receiver as HomeViewModel
                val queryText = payload as MutableState<String>
                // The state is cleared first so the field empties at once, then a search with an
                // empty query is launched on the Default dispatcher to reload the unfiltered
                // results.
                queryText.value = ""
                viewModel.viewModelScope.launch(Dispatchers.Default, block = SearchExploreEntities("", viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            9 -> { // Refresh home
                val viewModel = receiver as HomeViewModel
                val activity = payload as Context
                val refreshParams = JSONObject()
                refreshParams.put("action", "refresh")
                // The page view is tagged with action "refresh" to tell a manual refresh apart
                // from a normal visit.
                AppUtils.trackPageView(activity, "home", refreshParams)
                // The session is started before user data and action cards are requested. With no
                // signed-in user, loadUserData receives null.
                viewModel.startSession()
                val currentUser = UserSession.getCurrentUser()
                viewModel.loadUserData(currentUser?.oid)
                viewModel.loadActionCards()
            }
            10 -> { // Logout click
                val activity = receiver as Activity
                val callback = payload as () -> Unit
                val logoutEvent = JSONObject()
                logoutEvent.put("type", "logout")
                // The logout event is recorded before the callback runs, so it is sent while the
                // activity is still in use.
                AppUtils.trackEvent(activity, "profile_click", logoutEvent)
                callback.invoke()
            }
            11 -> { // Workspace login method click
                val callback = receiver as (LoginMethods.WorkspaceMethod) -> Unit
                val workspaceMethod = payload as LoginMethods.WorkspaceMethod
                callback.invoke(workspaceMethod)
            }
            12 -> { // Location permission check before running the callback
                val activity = receiver as BaseWebActivity
                val callback = payload as (Any?) -> Unit
                val handlerCallback = ArgForwardingAction(5, callback)
                // The application context is used for the permission checks, so they do not depend
                // on the activity's lifetime.
                val context = activity.applicationContext
                val coarsePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                val finePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                // A grant of either coarse or fine location is enough: the wrapped callback gets the
                // location through a background executor; without a grant the callback gets null
                // on the main thread.
                if (coarsePermission == PackageManager.PERMISSION_GRANTED || finePermission == PackageManager.PERMISSION_GRANTED) {
                    Executors.newCachedThreadPool().execute(SdkInitRunnable(null, activity, 3L, handlerCallback, 2))
                } else {
                    Handler(Looper.getMainLooper()).post { callback(null) }
                }
            }
            13 -> { // Step CTA click
                val adapter = receiver as RecordsAdapter
                // The adapter's listener must be a FetchRecordsFragment, and stepData must carry a
                // non-null stepCTA; otherwise the cast or the non-null assertion throws before any
                // event is tracked.
                val stepData = payload as StepData
                val listener = adapter.listener
                val fragment = listener as FetchRecordsFragment
                val stepCta = stepData.stepCTA!!
                // The CTA is stored on the fragment whatever its action is, including actions that
                // neither branch below handles.
                fragment.stepCta = stepCta
                val ctx = fragment.requireContext()
                val stepEvent = JSONObject().put("type", stepCta.title)
                AppUtils.trackEvent(ctx, "abha_clicks", stepEvent)
                val action = stepCta.action
                // A "use_pid" action asks the application bridge for a navigation intent to the
                // CTA's pid, with a null pid sent as an empty string and empty params; the
                // launcher wraps the fragment so the result comes back to it.
                if (action != null && action.equals("use_pid")) {
                    val params = JSONObject()
                    val application = fragment.requireActivity().application
                    val appBridge = application as AppBridge
                    val ctx2 = fragment.requireContext()
                    var pid = stepCta.pid
                    if (pid == null) pid = ""
                    val launcher = ActivityResultLauncherHandler(fragment, 1)
                    (appBridge as AppBridge).getNavigationIntent(ctx2, pid, params, launcher)
                } else {
                    val action2 = stepCta.action
                    // An "api_call" action is handled only when its invoke URL contains the
                    // records action path. Any other action, or a missing invoke data or URL, ends
                    // after the analytics event.
                    if (action2 != null && action2.equals("api_call")) {
                        val invokeData = stepCta.invokeData
                        if (invokeData != null) {
                            val url = invokeData.url
                            if (url != null && url.contains("v2/phr/records/action")) {
                                val viewModel = fragment.viewModel
                                // Each request field comes from the invoke body and is null when
                                // the body or that field is missing.
                                val actionBody = stepCta.invokeData?.body
                                val actionNameStr = actionBody?.action
                                val careContextIdStr = actionBody?.careContextId
                                val healthIdStr = actionBody?.healthId
                                val hipIdStr = actionBody?.hipId
                                val req = ActionRecordsReq(actionNameStr, careContextIdStr, healthIdStr, hipIdStr)
                                // Loading is set to true before the request is launched, so the
                                // spinner shows even if the coroutine starts later.
                                viewModel.mutableLoading.value = true
                                viewModel.viewModelScope.launch { viewModel.loadActionRecords(req) }
                            }
                        }
                    }
                }
            }
            14 -> { // AbhaCardActivity google wallet click
                val url = payload as String?
                val activity = receiver as AbhaCardActivity
                // The click is tracked before the launch is tried, so it is counted even when
                // opening the link fails.
                AppUtils.trackEvent(activity, "google_wallet_btn_click", null)
                try {
                    // A null URL or a device with no app that can view the URI throws inside this
                    // block. The exception is caught and only logged when debug logging is on, so
                    // the user sees nothing.
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("Exception", "Something went wrong in Wallet API")
                    }
                }
            }
            15 -> { // Auto-link preference click
                val viewModel = receiver as AbhaSettingsViewModel
                val dismissFn = payload as () -> Unit
                // The preference is built with its first two values null and its last set to true,
                // and sent with the view model's current oid and health id.
                val linkPref = AbhaSettingsAutoLinkPref(null, null, true)
                val oid = viewModel.oid
                val healthId = viewModel.healthId
                viewModel.setLinkPref(
                    AbhaSettingsSetLinkPrefReq(oid, healthId, linkPref)
                )
                // The dismiss callback runs right after setLinkPref is called and does not wait
                // for any result from it.
                dismissFn.invoke()
            }
            16 -> { // AbhaSessionExpiredActivity verify click
                val activity = receiver as AbhaSessionExpiredActivity
                val binding = payload as AbhaSessionBinding
                val verifyEvent = JSONObject().put("type", "verify")
                AppUtils.trackEvent(activity, "abha_session_expired_clicks", verifyEvent)
                val viewModel = activity.viewModel
                // A missing status or transaction id is sent as an empty string instead of null.
                val status = activity.statusText ?: ""
                val txnId = activity.txnId ?: ""
                // Verification is requested first and the button then shows its loading state.
                viewModel.verifyOtp(status, txnId)
                (binding.button as EkaButtonMedium).showLoading()
            }
            17 -> { // AbhaShareProfileActivity finish, only once
                val activity = receiver as AbhaShareProfileActivity
                val isFinishCalledFlag = payload as MutableState<*>
                val state = isFinishCalledFlag as MutableState<Boolean>
                // The flag makes this branch act only once: the first call sets it to true and
                // launches the rating coroutine, and later calls see true and do nothing. Setting
                // it before the launch keeps repeated taps from starting a second coroutine.
                if (!state.value) {
                    state.value = true
                    activity.lifecycleScope.launch { ShareProfileRatingCoroutine(activity).invoke() }
                }
            }
            20 -> { // View QR click
                val callback = receiver as (String?, String) -> Unit
                // With a null response the callback gets a null health id number and the
                // four-letter string "null" as the name, because toString on a null value yields
                // "null".
                val resp = payload as ProfileInfoResp?
                callback.invoke(resp?.healthIdNumber, resp?.name.toString())
            }
            22 -> { // Auto-link all row click
                val viewModel = receiver as AbhaSettingsViewModel
                val callback = payload as (AbhaSettingsAutoLinkPref) -> Unit
                // The settings JSON is updated before the callback runs, so the callback sees the
                // new type.
                viewModel.settingsJson.value = JSONObject().put("type", "automatically_link_all_health_data")
                callback.invoke(AbhaSettingsAutoLinkPref(null, null, true))
            }
            23 -> { // HIP card click
                val clickCallback = receiver as (HipDataModel) -> Unit
                val hipData = payload as HipDataModel
                clickCallback.invoke(hipData)
            }
            24 -> { // Open details fragment with the entered health id
                val fragment = receiver as AbhaAddressFragment2
                val binding = payload as app.app.common.FragmentAbhaAddressBinding
                val bundle = Bundle()
                bundle.putString("params", fragment.params)
                bundle.putString("sessionId", fragment.sessionId)
                // The entered address is trimmed, so "  user@abdm " is passed as "user@abdm".
                val healthId = binding.etAbhaAddress.text.toString().trim()
                bundle.putString("healthId", healthId)
                val detailsFragment = AbhaDetailsFragment()
                detailsFragment.setArguments(bundle)
                val fragmentManager = fragment.requireActivity().getSupportFragmentManager()
                val transaction = fragmentManager.beginTransaction()
                // Adding to the back stack lets Back return to the address screen.
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, and in that case the transaction can be lost on restore.
                transaction.addToBackStack(null)
                transaction.replace(IdRes.fragment_container, detailsFragment, null)
                transaction.commitAllowingStateLoss()
            }
            26 -> { // Token card dialog
                val fragment = receiver as TalroVanFragment
                val tokenCard = payload as TokenCardModel
                val ctx = fragment.requireContext()
                // The dialog is created empty and given a ComposeView, so the token card is drawn
                // by Compose inside a standard AlertDialog.
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(ctx).create()
                val ctx2 = fragment.requireContext()
                val view = ComposeView(ctx2)
                val content = TokenCardComposable(tokenCard, 1)
                // The composable built from the token card is called with the current composer and
                // 0 as its second argument.
                view.setContent { content(currentComposer, 0) }
                alertDialog.setView(view)
                alertDialog.show()
            }
            27 -> { // Hide the ABHA journey card and remember it for this user
                val binding = receiver as SeldaTroBinding
                val fragment = payload as TalroVanFragment
                // The card is hidden at once, before any preference is written.
                binding.composeView.setVisibility(View.GONE)
                val activity = fragment.getActivity()
                val application = activity?.application
                // When the application is not an AppBridge, the card is hidden but the choice is
                // not stored.
                val appBridge = if (application is AppBridge) application else null
                if (appBridge != null) {
                    // The key is the fixed prefix followed by the user's oid. With no user, or a
                    // null oid, String.valueOf gives "null", so the key ends in "null".
                    val value = java.lang.String.valueOf(UserSession.getCurrentUser()?.oid)
                    val sb = StringBuilder("show_abha_journey_card")
                    sb.append(value)
                    // Storing false under that key is what keeps the card hidden for this user.
                    appBridge.setValue(sb.toString(), false)
                }
            }
            28 -> { // Navigate to the CTA page and finish
                val fragment = receiver as CareContextRecordsFragment
                val activity = fragment.getActivity()
                val application = activity?.application
                // Unlike the journey card branch, this cast throws if the fragment is detached or
                // the application does not implement AppBridge.
                val appBridge = application as AppBridge
                val ctx2 = fragment.requireActivity()
                val result = payload as FetchRecordsResp
                // A response with no CTA or no page id navigates with an empty page id.
                var pageId = result.cta?.pageId
                if (pageId == null) pageId = ""
                val nextIntentLauncher = NextIntentLauncher(fragment, 2)
                val params = JSONObject()
                (appBridge as AppBridge).getNavigationIntent(ctx2, pageId, params, nextIntentLauncher)
                // The hosting activity is finished right after navigation is requested, so this
                // screen is removed from the back stack.
                fragment.requireActivity().finish()
            }
            else -> { // Open link records for the given patient
                val fragment = receiver as LinkedRecordsTabsFragment
                val patientName = payload as String
                val activity = fragment.getActivity()
                // The provider name and id come from the fragment and the patient name from the
                // payload; they travel as intent extras under the keys "ProviderName", "hip" and
                // "PatientName".
                val intent = Intent(activity, LinkRecordsToABHAActivity::class.java)
                val bundle = Bundle()
                bundle.putString("ProviderName", fragment.providerName)
                bundle.putString("hip", fragment.providerId)
                bundle.putString("PatientName", patientName)
                intent.putExtras(bundle)
                // The activity is started from the fragment, not from the activity, even though
                // the activity is read above.
                fragment.startActivity(intent)
            }
        }
    }
}
