// Parts that R8 merged into FileOptionItem and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 26, 27, 28, else: no constructor call in the tree builds them.
package ui.location

import abha.HeaderList
import app.ui.location.ResultState
import app.ui.screens.ScreenContent
import analytics.AnalyticsHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.location.FailureResult
import app.assessment.ui2.MultiQuestionFragment
import assessment.OptionsQuestionFragment
import assessment.OptionsView
import app.assessment.ui2.QuestionFragment3
import banners.BannerItem
import banners.PriceCardItem
import cards.CardItem
import cards.CardsHeader
import cards.ComponentItem
import app.sync.ui.ComposeScreenLambda
import cards.UriThumbnail
import app.ui.search.ChatViewModel
import app.home.actioncard.ClaimData
import app.zallatro.ActionCardItems
import app.eka.bot.CoinsIntentHandler
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.Banner
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.BannerModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.files.ui.activity.AddRecordPreviewActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import com.cysalix.eka.notification.AppLinkActivity
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import com.cysalix.eka.presentation.ui.activity.NotificationsActivity
import com.cysalix.eka.user.model.response.EarnCoins
import com.cysalix.eka.user.model.response.UseCoins
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import app.gartelin.DocumentFlowStep
import domain.PatientIdPassPlusVendorsDomain
import eka.care.common.deeplinking.DeeplinkContextResponse
import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import app.files.listeners.ParamKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ActivityIntentHandler
import notifications.AdItem
import notifications.NotificationItem
import app.messaging.NotificationsData
import notifications.NotificationsHeader
import notifications.NotificationsLoaded
import org.json.JSONObject
import pass.ui.PersuasionText
import pass.ui.VendorItem
import app.files.viewmodel.RecordsViewModel
import app.welvitix.WelviTixViewModel
import records.selectTab
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.assessment2.AssessmentViewModel
import stories.StoryItem
import theme.AppColors
import voice.ErrorResponse
import voice.LoadingResponse
import voice.SuccessResult
import voice.VoiceResponse

/**
 * Stores three captured values and a kind, which invoke casts per kind. The primary parameter
 * order is first, third, second, so a positional call (a, b, c, k) puts b into third and c into
 * second. The secondary constructor is picked when the third argument is statically a
 * MutableState, and it forwards by name. For example, (x, coinsActivity, state, 6) gives first=x,
 * second=coinsActivity and third=state, which matches kind 6.
 */
class FileOptionItemUncalled(
    val first: Any?,
    val third: Any?,
    val second: Any?,
    val kind: Int
) : (Any?) -> Any? {

    // Variant taking the captured state holder as the last captured value.
    constructor(first: Any?, second: Any?, third: MutableState<*>, kind: Int) : this(first, third, second, kind)

    /**
     * Each kind casts p1 and the three captured values as statements, and a type mismatch throws
     * ClassCastException. Every kind returns Unit except 17, which returns the deeplink handler's
     * result. Kinds without their own branch, such as 9, 12 or 25, fall into the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Boolean
                first as SearchPlaceActivity
                third as MutableState<Boolean>
                second as MutableState<Dp>
                // When third is already true, the activity finishes and p1 is ignored. Otherwise
                // p1 is stored in third, the Dp state is reset to 0.dp and the status bar color is
                // set from AppColors.
                when {
                    third.value -> first.finish()
                    else -> {
                        third.value = p1
                        second.value = 0.dp
                        first.window.statusBarColor = AppColors.statusBarColor.toArgb()
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                p1 as CTA?
                first as SlotsActivity
                third as CoroutineScope
                second as ModalBottomSheetState
                val data = JSONObject()
                when {
                    (first.orderPaymentDetails?.payModes?.size == 1) -> {
                        data.put("choose_payment", false)
                        val slot = first.viewModel.selectedSlot.value
                        slot?.let {
                            first.viewModel.submitOrder(
                                first.viewModel.orderAmount.value.toLong(),
                                first.orderPaymentDetails?.payModes?.get(0)?.payMode.orEmpty(),
                                first.viewModel.addressId.value.toInt(),
                                slot.slotId, slot.name
                            )
                            first.setResult(Activity.RESULT_OK)
                        }
                    }

                    else -> {
                        data.put("choose_payment", true)
                        // show is a suspend function, so it runs in a coroutine launched from the
                        // captured scope.
                        third.launch {
                            second.show()
                        }
                    }
                }
                // The event always carries type "pay_now" along with the choose_payment flag set
                // by the branch taken. For example, with two pay modes it is sent with
                // choose_payment true.
                data.put("type", "pay_now")
                AnalyticsHelper.trackEvent(first, "bnb_slot_clicks", data)
                return kotlin.Unit
            }
            2 -> {
                p1 as SlotsDto.Data.DateDetails.Filter
                first as ((Long?, Long?) -> Unit)
                third as MutableState<Boolean>
                second as MutableState<SlotsDto.Data.DateDetails.Filter?>
                // The Boolean state is set to false and the chosen filter is stored. Then its
                // rangeStart and rangeEnd, either of which may be null, are passed to the
                // callback.
                third.value = false
                second.value = p1
                first.invoke(p1.rangeStart, p1.rangeEnd)
                return kotlin.Unit
            }
            3 -> {
                p1 as LazyListScope
                first as PatientIdPassPlusVendorsDomain
                third as List<Any?>
                second as (Any?) -> Unit
                // The persuasion row is added only when the metadata is non-null. The vendor rows
                // follow, one per element of third, and each receives the callback in second.
                val persuasionMetadata = first.data.persuasionMetadata
                when {
                    persuasionMetadata != null -> {
                        p1.item {
                            PersuasionText(persuasionMetadata)
                        }
                    }
                }
                p1.items(third) { vendor ->
                    VendorItem(vendor, second)
                }
                return kotlin.Unit
            }
            4 -> {
                p1 as Int
                first as BpmResultActivity
                third as CoroutineScope
                second as ModalBottomSheetState
                val bundle = JSONObject()
                // The confidence value p1 is tracked before the sheet is hidden. hide suspends, so
                // it runs in the captured scope.
                bundle.put("confidence", p1)
                AnalyticsHelper.trackEvent(first, "bpm_summary_confidence", bundle)
                third.launch {
                    second.hide()
                }
                return kotlin.Unit
            }
            5 -> {
                p1 as ClaimData
                first as ClaimDataActivity
                third as CoroutineScope
                second as BottomSheetScaffoldState
                // The claim data is written to the view model first. The sheet then collapses in a
                // coroutine, since collapse suspends.
                first.claimViewModel.claimData.value = p1
                third.launch {
                    second.bottomSheetState.collapse()
                }
                return kotlin.Unit
            }
            6 -> {
                p1 as CTA?
                first as () -> Unit
                second as CoinsActivity
                third as MutableState<Boolean>
                // third becomes true before any action is checked, so it is set even for
                // "close_bottom_sheet".
                third.value = true
                // "close_bottom_sheet" only calls first. Any other action, including one from a
                // null CTA, is routed by whether the action card's nudge has a pageId.
                when (p1?.action) {
                    "close_bottom_sheet" -> first.invoke()
                    else -> {
                        when (second.viewModel.actionCard.value.nudge?.cta?.pageId) {
                            // With no nudge pageId, the click is tracked with the CTA title.
                            // Navigation then uses the CTA params and pageId, falling back to
                            // "eka_coins", with CoinsIntentHandler index 1. A null CTA therefore
                            // navigates to "eka_coins" with no params.
                            null -> {
                                when (p1?.action) {
                                    "close_bottom_sheet" -> {}
                                    else -> {
                                        AnalyticsHelper.trackEvent(
                                            second, "coin_center_bottom_sheet_clicks",
                                            JSONObject().put("type", p1?.title)
                                        )
                                        val intent = JSONObject()
                                        p1?.params?.forEach {
                                            intent.put(it.key, it.value)
                                        }
                                        (second.application as AppBridge).getNavigationIntent(
                                            second,
                                            p1?.pageId ?: "eka_coins",
                                            intent,
                                            CoinsIntentHandler(second, 1)
                                        )
                                    }
                                }
                            }

                            else -> {
                                // With a nudge pageId, only "redirect_nudge" navigates, to the
                                // nudge page with empty params and CoinsIntentHandler index 0. Any
                                // other action does nothing beyond setting third.
                                when (p1?.action) {
                                    "redirect_nudge" -> {
                                        val pageId = second.viewModel.actionCard.value.nudge?.cta?.pageId
                                        val intent = JSONObject()
                                        when (pageId) {
                                            null -> {}
                                            else -> {
                                                (second.application as AppBridge).getNavigationIntent(
                                                    second,
                                                    pageId,
                                                    intent,
                                                    CoinsIntentHandler(second, 0)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit
            }
            7 -> {
                p1 as LazyListScope
                first as NotificationsData
                third as EkaNativeAdSmall
                second as NotificationsActivity
                // Rows are added in order: the ad, the header, then one row per notification.
                // first must be NotificationsLoaded, and any other NotificationsData type fails
                // the cast.
                p1.item {
                    AdItem(third)
                }
                p1.item {
                    NotificationsHeader()
                }
                val notifications = (first as NotificationsLoaded).notifications
                p1.items(notifications) { notification ->
                    NotificationItem(second, notification)
                }
                return kotlin.Unit
            }
            8 -> {
                p1 as LazyListScope
                first as EarnCoins?
                third as Context
                second as (Any?, Any?) -> Unit
                // A null EarnCoins gives an empty list and therefore no rows. Each card gets the
                // context, the click action in second and type 0.
                val cards = first?.cards ?: emptyList()
                p1.itemsIndexed(cards) { _, card ->
                    ActionCardItems(
                        data = card, ctx = third, clickAction = second, type = 0
                    )
                }
                return kotlin.Unit
            }
            10 -> {
                p1 as ActivityResult
                first as Context
                second as () -> Unit
                third as MutableState<Any?>
                when {
                    // RESULT_OK stores FailureResult.INSTANCE in third. Any other code, such as
                    // RESULT_CANCELED, shows the toast, sets third to null and then calls second.
                    p1.resultCode == Activity.RESULT_OK -> {
                        third.value = FailureResult.INSTANCE
                    }

                    else -> {
                        Toast.makeText(
                            first, "Location services must be enabled to continue", Toast.LENGTH_LONG
                        ).show()
                        third.value = null
                        second.invoke()
                    }
                }
                return kotlin.Unit
            }
            11 -> {
                p1 as CTA?
                first as AbhaCareContextActivity
                second as () -> Unit
                third as MutableState<ResultState?>
                when {
                    // A null CTA, or a null or empty action, leads to navigation using the CTA
                    // params and pageId. The fallback page is "abha" and the handler is
                    // ActivityIntentHandler index 10.
                    p1?.action.isNullOrEmpty() -> {
                        val intent = JSONObject()
                        p1?.params?.forEach {
                            intent.put(it.key, it.value)
                        }
                        (first.application as AppBridge).getNavigationIntent(
                            first,
                            p1?.pageId ?: "abha",
                            intent,
                            ActivityIntentHandler(first, 10)
                        )
                    }

                    else -> {
                        // Learn more and try again set TYPE1 or TYPE2 before calling second, so
                        // second sees the new state. "close" finishes the activity, and any other
                        // action does nothing.
                        when (p1?.action) {
                            "bottom_sheet_learn_more" -> {
                                third.value = ResultState.TYPE1
                                second.invoke()
                            }

                            "bottom_sheet_try_again" -> {
                                third.value = ResultState.TYPE2
                                second.invoke()
                            }

                            "close" -> {
                                first.finish()
                            }
                        }
                    }
                }
                return kotlin.Unit
            }
            13 -> {
                p1 as LazyListScope
                first as List<Any?>
                second as ComposeScreenLambda
                third as MutableState<Boolean>
                // A single header row comes first, followed by one row per card. All cards share
                // the same second and third.
                p1.item {
                    CardsHeader()
                }
                p1.items(first) { card ->
                    CardItem(card, second, third)
                }
                return kotlin.Unit
            }
            14 -> {
                p1 as LazyListScope
                first as List<Uri>
                second as (Any?) -> Unit
                third as MutableState<Uri?>
                // One thumbnail per URI, each given the callback and the selected-URI state.
                p1.items(first) { uri ->
                    UriThumbnail(uri, second, third)
                }
                return kotlin.Unit
            }
            15 -> {
                p1 as CTA
                first as (CTA?) -> Unit
                third as RecordsViewModel
                second as () -> Unit
                // The close-sheet CTA is always sent first. For "action_edit_document" the open
                // CTA follows, so the sheet ends up open, and pendingAction is set to
                // EnterFileDetails. Share calls second, delete forwards a delete CTA to first, and
                // any other action only closes the sheet.
                first.invoke(
                    CTA(action = "action_close_sheet")
                )
                when (p1.action) {
                    "action_share_record" -> second.invoke()
                    "action_edit_document" -> {
                        first.invoke(
                            CTA(action = "action_open_sheet")
                        )
                        third.pendingAction = DocumentFlowStep.EnterFileDetails
                    }

                    "action_delete_record" -> first.invoke(
                        CTA(action = "action_delete_record")
                    )
                }
                return kotlin.Unit
            }
            16 -> {
                p1 as Int
                first as CoroutineScope
                third as PagerState
                second as WelviTixViewModel?
                first.launch {
                    selectTab(third, p1, second)
                }
                return kotlin.Unit
            }
            17 -> {
                // third is passed before second, matching the order of the two ObjectRef
                // parameters. The handler's return value is passed back to the caller unchanged.
                return AppLinkActivity.onDeeplinkContextResponse(
                    first as Uri?,
                    third as Ref.ObjectRef<Any?>?,
                    second as Ref.ObjectRef<Any?>?,
                    p1 as DeeplinkContextResponse?
                )
            }
            18 -> {
                p1 as LazyListScope
                first as List<Any?>
                second as AssessmentViewModel
                third as MutableState<Int>
                // itemsIndexed gives each story its index together with the whole list, the view
                // model and the Int state.
                p1.itemsIndexed(first) { index, story ->
                    StoryItem(index, story, first, second, third)
                }
                return kotlin.Unit
            }
            19 -> {
                p1 as LazyListScope
                first as List<Any?>
                second as OptionsQuestionFragment
                third as MutableState<Boolean>
                // A single item holds the whole options view, instead of one row per option.
                p1.item {
                    OptionsView(first, second, third)
                }
                return kotlin.Unit
            }
            20 -> {
                p1 as Boolean
                first as MultiQuestionFragment
                third as MutableState<Boolean>
                second as MutableState<Dp>
                // The branch follows p1 because third was just set to it. True calls onNextClicked
                // and false calls disableNext, and a null listener skips either call. The Dp state
                // is reset to 0.dp in both cases.
                third.value = p1
                when (third.value) {
                    true -> {
                        first.listener?.onNextClicked()
                    }

                    else -> {
                        first.listener?.disableNext()
                    }
                }
                second.value = 0.dp
                return kotlin.Unit
            }
            21 -> {
                p1 as Boolean
                first as QuestionFragment3
                third as MutableState<Boolean>
                second as MutableState<Dp>
                // Same steps as kind 20, with the listener of a QuestionFragment3.
                third.value = p1
                when (third.value) {
                    true -> {
                        first.listener?.onNextClicked()
                    }

                    else -> {
                        first.listener?.disableNext()
                    }
                }
                second.value = 0.dp
                return kotlin.Unit
            }
            22 -> {
                p1 as ActivityResult
                first as Context
                second as ActivityResultLauncher<Intent>
                third as RecordsViewModel
                when {
                    // The preview opens only on RESULT_OK with a non-null URI in sideEffectFlow,
                    // and any other result does nothing. A missing user oid or session token is
                    // sent as an empty string.
                    p1.resultCode == Activity.RESULT_OK -> {
                        val filterId = UserSession.currentUser?.oid ?: ""
                        val ownerId = SecurePreferences.preferencesFactory.getSecurePreferences(first).getSessionToken() ?: ""
                        when (val uri = third.sideEffectFlow.value as Uri?) {
                            null -> {}
                            else -> {
                                val resultIntent =
                                    Intent(first, AddRecordPreviewActivity::class.java).also {
                                        // The URI, filter id and owner id go into a Gson
                                        // JsonObject, which is serialized into the "params" extra.
                                        // For example, with no current user, FILTER_ID is sent as
                                        // "".
                                        val jsonObject = JsonObject().apply {
                                            addProperty(ParamKey.IMAGE_URIS.key, uri.toString())
                                            addProperty(ParamKey.FILTER_ID.key, filterId)
                                            addProperty(ParamKey.OWNER_ID.key, ownerId)
                                        }
                                        it.putExtra("params", Gson().toJson(jsonObject))
                                    }
                                second.launch(resultIntent)
                            }
                        }
                    }
                }
                return kotlin.Unit
            }
            23 -> {
                p1 as CTA
                first as () -> Unit
                second as () -> Unit
                third as MutableState<Boolean>
                // Delete calls second first and then sets third to true. Open and close each call
                // only their callback, and unknown actions do nothing.
                when (p1.action) {
                    "action_open_sheet" -> first.invoke()
                    "action_close_sheet" -> second.invoke()
                    "action_delete_record" -> {
                        second.invoke()
                        third.value = true
                    }
                }
                return kotlin.Unit
            }
            24 -> {
                // One row per component, each given the context and the possibly null string in
                // second.
                p1 as LazyListScope
                first as List<Any?>
                third as Context
                second as String?
                p1.items(first) { component ->
                    ComponentItem(component, third, second)
                }
                return kotlin.Unit
            }
            26 -> {
                p1 as VoiceResponse
                first as ChatViewModel
                second as FocusRequester
                third as MutableState<Boolean>
                // third is set to false for every response, and a loading response does nothing
                // else. A success passes its value as text to processVoiceInput, resets
                // sessionIdState to a new LoadingResponse, clears currentChat and requests focus.
                // An error selects a session by its code as a string and skips the focus request.
                third.value = false
                when (p1) {
                    is LoadingResponse -> {}
                    is SuccessResult -> {
                        first.processVoiceInput(p1.value.toString())
                        first.sessionIdState.value = LoadingResponse()
                        first.currentChat = null
                        second.requestFocus()
                    }

                    is ErrorResponse -> {
                        first.selectSession(p1.code.toString())
                        first.sessionIdState.value = LoadingResponse()
                        first.currentChat = null
                    }
                }
                return kotlin.Unit
            }
            27 -> {
                p1 as String
                first as ChatViewModel
                third as CoroutineScope
                second as ScrollState
                // The input is processed before the scroll is launched. animateScrollTo(maxValue)
                // then scrolls to the end inside the scope.
                first.processVoiceInput(p1)
                third.launch {
                    second.animateScrollTo(second.maxValue)
                }
                return kotlin.Unit
            }
            28 -> {
                p1 as LazyListScope
                first as BannerModel
                third as Modifier
                second as (Any?) -> Unit
                val items: List<Banner> = first.items
                // One row per banner, each sharing the model, the modifier and the callback.
                p1.items(items) { banner ->
                    BannerItem(banner, first, third, second)
                }
                return kotlin.Unit
            }
            else -> {
                // Any kind not matched above lands here and must supply a LazyListScope and a
                // CarouselPriceModel. Each price card is given the model, the two-argument
                // callback in third and the string in second.
                p1 as LazyListScope
                first as CarouselPriceModel
                third as (Any?, Any?) -> Unit
                second as String?
                val items: List<CarouselPriceModel.PriceCardModel> = first.items
                p1.items(items) { card ->
                    PriceCardItem(card, first, third, second)
                }
                return kotlin.Unit
            }
        }
    }
}
