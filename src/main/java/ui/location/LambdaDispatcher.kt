/*
 * Bundles many small UI callbacks into one zero-argument function object. The constructor captures
 * three untyped values and an opcode. invoke() switches on the opcode, casts the three values to
 * the types that branch expects, and runs that branch. The caller must pair each opcode with
 * arguments of the right types in the right slots, because a mismatch fails with a
 * ClassCastException only when the callback runs. Branches variously log analytics events through
 * AppUtils, write Compose MutableState values and hand control to captured lambdas, view models or
 * activities.
 */
package ui.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.viewModelScope
import app.account.ActionCardViewModel
import app.account.ProfileViewModel
import app.analytics.AppUtils
import app.assessment2.ScheduleViewModel
import app.ui6.DismissSheetCoroutine
import app.obvolio.ObvoLioViewModel
import app.obvolio.ClearNotificationsJob
import app.obvolio.HomeViewModel
import app.obvolio.NotificationViewModel
import app.core.helpers.CallHelpers
import app.core3.ConnectionStatus
import app.core3.OnlineStatusDelay
import app.eka.bot.ViewRefreshCoroutine
import app.files.viewmodel.RecordsViewModel
import app.home.actioncard.HospitalWithDistance
import app.messaging.ChatStateBusy
import app.parcel2.IdValuePair
import app.radio.model.RadioModel
import app.records.ui.RelatedVitalViewHolder
import app.records.ui.VitalTrendAdapter
import app.res.strings.SecurePreferences
import app.shell.ApplicationHolder
import app.theme.ColorPalette
import dialogs.DottedDialogFragment
import cowin.actions.CardViewHolder
import eka.care.cowin.model.response.CowinCard
import eka.care.records.client.model.SortOrder
import com.cysalix.eka.OrbiApp
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.Element
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.files.model.response.RelatedVital
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.eka.user.model.UserData
import androidx.compose.material3.SheetState
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.compose.material.ModalBottomSheetState

/**
 * Runs one of several captured UI callbacks; [opcode] selects which one and the
 * three arguments hold the values it captured.
 */
class LambdaDispatcher(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val opcode: Int,
) : () -> Any? {

    /**
     * Each branch reads its values by position, and slot order differs between branches. For
     * example, opcode 12 takes the context from the third slot and the card model from the second,
     * so keep the cast order as written when editing a branch.
     */
    override fun invoke(): Any? {
        // The listed no-op opcodes fall through to Unit. Any opcode not named here, including
        // negative or large values, takes the sheet-dismiss fallback at the end.
        when (opcode) {

            // A related-vital click: marks the label selected, logs the click, and then loads
            // trend data for that vital in the host activity.
            2 -> {
                val holder = firstArg as RelatedVitalViewHolder
                val relatedVital = secondArg as RelatedVital
                val adapter = thirdArg as VitalTrendAdapter

                (holder.binding.tvRelatedVital as TextView).isSelected = true

                // The event carries the vital's id and name; org.json removes a key when put is
                // given null, so a missing id or name is simply absent from the logged properties.
                val properties = JSONObject()
                properties.put("related_vital_id", relatedVital.mdbId)
                properties.put("related_vital_name", relatedVital.name)
                AppUtils.trackEvent(holder.context, "my_health_clicks", properties)

                val mdbId = relatedVital.mdbId
                // The adapter's click listener must be the ViewTrendActivity that hosts it; any
                // other listener type throws here.
                val activity = adapter.clickListener as ViewTrendActivity
                // A vital without an mdbId is still selected and logged, but nothing is loaded and
                // no dialog is shown.
                if (mdbId != null) {
                    activity.ekaId = mdbId
                    activity.binding.loaderComposeView.visibility = View.GONE
                    val supportFragmentManager = activity.supportFragmentManager
                    // The dotted loading dialog is shown and then stored on the activity as
                    // loadingDialog, so the activity keeps a reference to the dialog it is
                    // displaying.
                    val newInstance = DottedDialogFragment()
                    newInstance.dotColor = Color.parseColor("#FFFFFF")
                    newInstance.dotAlpha = 1.0f
                    newInstance.dotCount = 32
                    newInstance.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    activity.loadingDialog = newInstance
                    // When shouldLoadData is false, the dialog stays shown and no request is
                    // issued from this branch.
                    if (activity.shouldLoadData) {
                        val trendsViewModel = activity.trendsVIewModel
                        // A missing session token is sent as an empty string rather than skipping
                        // the calls.
                        val sessionToken = SecurePreferences.preferencesFactory.getSecurePreferences(activity).getSessionToken()
                        trendsViewModel.sharePdf(mdbId, sessionToken ?: "")
                        // loadPdf reads ekaId back from the activity, which was set to mdbId a few
                        // steps above, so sharePdf and loadPdf use the same id.
                        activity.trendsVIewModel.loadPdf(
                            activity.ekaId ?: "",
                            SecurePreferences.preferencesFactory.getSecurePreferences(activity).getSessionToken() ?: ""
                        )
                    }
                }
            }

            // Logs the profile switch with source home and action existing, then passes the chosen
            // user's oid, which may be null, to the captured callback.
            4 -> {
                val context = firstArg as Context
                val userData = secondArg as UserData
                val onProfile = thirdArg as (String?) -> Unit

                val properties = JSONObject()
                properties.put("source", "home")
                properties.put("action", "existing")
                AppUtils.trackEvent(context, "profile_switch_selection_clicks", properties)

                onProfile(userData.oid)
            }

            // The ad flag is cleared first; launch returns at once, and the coroutine body
            // constructs ViewRefreshCoroutine with the bottom sheet state.
            5 -> {
                val scope = firstArg as CoroutineScope
                val showAd = secondArg as MutableState<Boolean>
                val bottomSheetState = thirdArg as ModalBottomSheetState

                showAd.value = false
                scope.launch { ViewRefreshCoroutine(bottomSheetState) }
            }

            // Stops the animation and sets the view model's isSaved state to true before onClose
            // runs, so the close handler already sees the saved flag.
            7 -> {
                val coinsViewModel = firstArg as ActionCardViewModel
                val onClose = secondArg as () -> Unit
                val animate = thirdArg as MutableState<Boolean>

                animate.value = false
                coinsViewModel.isSaved.value = true
                onClose()
            }

            8 -> {
                val hospitalWithDistance = firstArg as HospitalWithDistance
                val onBook = secondArg as (Any?) -> Unit
                val onAbhaLogin = thirdArg as () -> Unit

                // A hospital with enabledBooking goes to onBook with its hospital object; every
                // other hospital routes to the onAbhaLogin callback instead.
                if (hospitalWithDistance.enabledBooking) onBook(hospitalWithDistance.hospital) else onAbhaLogin()
            }

            9 -> {
                val actionCards = firstArg as List<*>
                val onSingleCardClick = secondArg as () -> Unit
                val onActionCardClick = thirdArg as () -> Unit

                // Exactly one card selects onSingleCardClick; zero cards, or two or more, select
                // onActionCardClick, because the check is equality with 1.
                if (actionCards.size == 1) onSingleCardClick() else onActionCardClick()
            }

            10 -> {
                val viewModel = firstArg as ObvoLioViewModel
                val context = secondArg as Context
                val loadingTrial = thirdArg as MutableState<Boolean>

                val properties = JSONObject()
                properties.put("type", "trial")
                AppUtils.trackEvent(context, "eka_bot", properties)

                // After the eka_bot event with type trial is logged, the trial loading flag is
                // raised before the chat state switches to ChatStateBusy.INSTANCE.
                loadingTrial.value = true
                viewModel.updateActionState(ChatStateBusy.INSTANCE)
            }

            11 -> {
                val dismissWithoutAgree = firstArg as () -> Unit
                val dismiss = secondArg as () -> Unit
                val agree = thirdArg as MutableState<Boolean>

                // Only the agree flag at click time decides: true calls dismiss, false calls
                // dismissWithoutAgree.
                if (agree.value) dismiss() else dismissWithoutAgree()
            }

            12 -> {
                val onDismiss = firstArg as () -> Unit
                val context = thirdArg as Context
                // The card model may be null; the safe calls then yield a null title, which
                // org.json drops from the logged properties.
                val cardModel = secondArg as CarouselDynamicModel.DynamicCardModel?

                val properties = JSONObject()
                properties.put("type", "card_remove")
                properties.put("title", cardModel?.title?.value)
                AppUtils.trackEvent(context, "home_action_clicks", properties)

                onDismiss()
            }

            13 -> {
                val documentIdToDelete = firstArg as MutableState<String?>
                val homeViewModel = secondArg as HomeViewModel
                val showDialog = thirdArg as MutableState<Boolean>

                // A null document id skips loadDocument, but the dialog closes in either case and
                // the id state itself is left unchanged.
                documentIdToDelete.value?.let { homeViewModel.loadDocument(it) }
                showDialog.value = false
            }

            14 -> {
                val context = firstArg as Context
                val userViewModel = secondArg as ProfileViewModel
                val notificationsViewModel = thirdArg as NotificationViewModel

                // The context must be an Activity, since it is finished and used to start the
                // splash screen below.
                val activity = context as Activity
                val sessionToken = SecurePreferences.preferencesFactory.getSecurePreferences(context).getSessionToken()
                val refreshToken = SecurePreferences.preferencesFactory.getSecurePreferences(context).getRefreshToken()
                // refreshSession runs only when both tokens are present and non-empty. Both tokens
                // are read before clearSession is called on the next step.
                if (!refreshToken.isNullOrEmpty() && !sessionToken.isNullOrEmpty()) {
                    userViewModel.refreshSession(refreshToken, sessionToken)
                }

                SecurePreferences.preferencesFactory.getSecurePreferences(context).clearSession()
                // Vaccine beneficiaries are set to null, and the language code and name are set to
                // empty strings, in the app-wide holders.
                OrbiApp.instance.setValue("VACCINE_BENEFICIARIES", null)
                ApplicationHolder.getInstance().setValue("langCode", "")
                ApplicationHolder.getInstance().setValue("langNAME", "")

                // Notification clearing runs on Dispatchers.IO in the notification view model's
                // scope, so its lifetime follows that view model rather than the finishing
                // activity.
                notificationsViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = ClearNotificationsJob(2, null) as suspend CoroutineScope.() -> Unit
                )

                // The current activity finishes before SplashActivity starts. NEW_TASK combined
                // with CLEAR_TASK makes the splash screen the root of a fresh task, dropping any
                // activities left in the back stack.
                activity.finish()
                val intent = Intent(context, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }

            15 -> {
                val onBack = firstArg as () -> Unit
                val bookAppointmentState = secondArg as MutableState<Any?>
                val permissionRequested = thirdArg as MutableState<Boolean>

                // Both the pending appointment and the permission-requested flag are reset before
                // onBack runs.
                bookAppointmentState.value = null
                permissionRequested.value = false
                onBack()
            }

            16 -> {
                val onClick = firstArg as (String) -> Unit
                val item = secondArg as String
                val expanded = thirdArg as MutableState<Boolean>

                // The menu collapses before onClick receives the item, so the handler already sees
                // expanded as false.
                expanded.value = false
                onClick(item)
            }

            17 -> {
                val context = firstArg as Context
                val networkState = secondArg as MutableState<ConnectionStatus?>
                val statusBarOverrideColor = thirdArg as MutableState<ComposeColor?>

                // State changes only when an active network exists and advertises
                // NET_CAPABILITY_INTERNET. No active network, or null capabilities, leaves both
                // states untouched.
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
                if (systemService.activeNetwork != null) {
                    val networkCapabilities = systemService.getNetworkCapabilities(
                        systemService.activeNetwork
                    )
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ) {
                        // Sets the state to RECONNECTED with the reconnect status bar color, then
                        // runs OnlineStatusDelay.markOnline in a new Main-dispatcher scope that is
                        // not tied to any lifecycle.
                        networkState.value = ConnectionStatus.RECONNECTED
                        statusBarOverrideColor.value = ColorPalette.reconnectedStatusBarColor
                        CoroutineScope(Dispatchers.Main).launch(
                            block = {
                                OnlineStatusDelay(
                                    statusBarOverrideColor as MutableState<Throwable?>,
                                    networkState as MutableState<ConnectionStatus>
                                ).markOnline()
                            }
                        )
                    }
                }
            }

            19 -> {
                val cta = firstArg as CTA?
                val onDismiss = secondArg as () -> Unit
                val activity = thirdArg as SelfAssessmentActivityNew

                // A null CTA skips handleCta, while onDismiss and finish always run, in that
                // order.
                cta?.let { activity.handleCta(it) }
                onDismiss()
                activity.finish()
            }

            20 -> {
                val element = firstArg as Element
                val showImage = secondArg as MutableState<Boolean>
                val image = thirdArg as MutableState<String?>

                // Opens the image view and stores the element's text as the image to show.
                showImage.value = true
                image.value = element.text
            }

            21 -> {
                val onClick = firstArg as (SortOrder) -> Unit
                val sortOrder = secondArg as SortOrder
                val onCloseClick = thirdArg as () -> Unit

                // The chosen sort order is applied before the close callback runs.
                onClick(sortOrder)
                onCloseClick()
            }

            24 -> {
                val option = firstArg as RadioModel
                val onSelect = secondArg as (RadioModel?) -> Unit
                val selectedItem = thirdArg as MutableState<RadioModel?>

                // A disabled option is ignored entirely: neither the selection state nor onSelect
                // is touched.
                if (option.enabled) {
                    selectedItem.value = option
                    onSelect(option)
                }
            }

            25 -> {
                val reminderViewModel = firstArg as ScheduleViewModel
                val item = secondArg as IdValuePair
                val expanded = thirdArg as MutableState<Boolean>

                expanded.value = false
                // A new IdValuePair is built from the item's id and value, so pendingTime holds
                // its own instance rather than the list item.
                reminderViewModel.pendingTime.value = IdValuePair(
                    item.id,
                    item.value
                )
            }

            26 -> {
                val crossSellCard = firstArg as CowinCard
                val cardViewHolder = secondArg as CardViewHolder
                val pageParams = thirdArg as JSONObject

                // A card without a CTA or pageId falls back to home; that page id is both logged
                // as the event type and passed to navigateTo.
                val pageId = crossSellCard.cta?.pageId ?: "home"
                val properties = CallHelpers.createJsonObject("type", pageId)
                AppUtils.trackEvent(cardViewHolder.context, "cross_sell_card_click", properties)
                // Requires the application to implement AppBridge and the holder's context to be
                // an AppCompatActivity; otherwise the casts throw.
                val appCommon = cardViewHolder.context.applicationContext as AppBridge
                // navigateTo receives pageParams unchanged, together with the resolved pageId.
                appCommon.navigateTo(
                    cardViewHolder.context as AppCompatActivity,
                    pageId,
                    pageParams
                )
            }

            // Opcodes that nothing builds are in LambdaDispatcherUncalled.kt.
            0, 1, 3, 6, 18, 22, 23, 27, 28 -> Unit
            else -> {
                // The fallback for every unnamed opcode expects a scope, a Material3 SheetState
                // and a RecordsViewModel, and returns the launched Job instead of Unit.
                val scope = firstArg as CoroutineScope
                val sheetState = secondArg as SheetState
                val viewModel = thirdArg as RecordsViewModel

                return scope.launch { DismissSheetCoroutine(sheetState, viewModel).dismiss() }
            }
        }
        // Every branch except the fallback ends here and returns Unit.
        return Unit
    }
}
