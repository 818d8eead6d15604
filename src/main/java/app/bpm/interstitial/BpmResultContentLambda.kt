/*
 * Packs up to six captured values into one one-argument function and casts them back per variant
 * to build Compose content. Variant 0 fills a lazy list for a BPM result, and variants 1 and 2
 * register routes on a NavGraphBuilder. Variant 3 handles an auto-link switch toggle, variant 4
 * dispatches a sheet CTA, and any other variant lays out a records list. The secondary
 * constructors store their arguments in a different slot order than they take them, and invoke
 * reads the slots back in that stored order. A constructor and its branch must therefore change
 * together, and a wrong slot type only fails with ClassCastException when invoked.
 */
package app.bpm.interstitial

import abha.auth.AbhaSettingsViewModel
import abhasettings.AutoLinkOptionType
import abhashare.SuccessRouteContent
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.bpm.summary.BpmSuccess
import app.gartelin.LazyItemContent
import app.gartelin.ui.ListContentType
import app.obvolio.ui.CloseSheetAction
import app.obvolio.ui.ItemContent
import app.obvolio.ui.ListIndexLookup
import app.files.viewmodel.RecordsViewModel
import app.eka.bot.ComposeRouteContent
import coins.HistoryRouteContent
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import commonui.OpenSheetAction
import commonui.RecordsPassContent
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import recordsfooter.RecordsComposables
import recordsfooter.RecordsFooterContent
import recordslist.RecordsStickyContent
import uistate.UiStateHandle

// One-argument lambdas shared by several screens; the captured values in first..sixth depend on variant.
class BpmResultContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    /**
     * The arguments are stored as viewModel in first, type in second, optionType in third,
     * onLinkClick in fourth, key in fifth and optionSwitchState in sixth, with variant 3.
     */
    constructor(
        optionSwitchState: MutableState<Boolean>,
        viewModel: AbhaSettingsViewModel,
        type: String,
        optionType: AutoLinkOptionType,
        onLinkClick: (AbhaSettingsAutoLinkPref) -> Unit,
        key: String,
    ) : this(viewModel, type, optionType, onLinkClick, key, optionSwitchState, 3)

    /**
     * The arguments are stored as activity, closeSheet, navController, openSheet, bottomSheetState
     * and showAd in first to sixth, with variant 1, so bottomSheetState lands in fifth rather than
     * second.
     */
    constructor(
        activity: CoinsActivity,
        bottomSheetState: SheetState,
        closeSheet: CloseSheetAction,
        showAd: MutableState<*>,
        navController: NavHostController,
        openSheet: OpenSheetAction,
    ) : this(activity, closeSheet, navController, openSheet, bottomSheetState, showAd, 1)

    /**
     * The arguments are stored as activity, focusRequester, firstHandle, scope, sheetState and
     * secondHandle in first to sixth, with variant 2. Branch 2 passes third and sixth as the two
     * handles, so their order is kept.
     */
    constructor(
        activity: AbhaShareProfileActivity,
        sheetState: SheetState,
        focusRequester: FocusRequester,
        scope: CoroutineScope,
        firstHandle: UiStateHandle,
        secondHandle: UiStateHandle,
    ) : this(activity, focusRequester, firstHandle, scope, sheetState, secondHandle, 2)

    /**
     * The casts to generic and function types can't be fully checked at runtime, so a payload of
     * the wrong element type only fails later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                val lazyListScope = argument as LazyListScope
                val summaryState = first as BpmSuccess
                val ad = second as EkaNativeAdSmall
                val activity = third as BpmResultActivity
                val scope = fourth as CoroutineScope
                val sheetState = fifth as SheetState
                val context = sixth as MutableState<*>
                // A single item holding the summary content always comes first, before any
                // suggestion rows.
                val contentItem = BpmResultContentItem(summaryState, ad, activity, scope, sheetState, context)
                lazyListScope.item(content = composableLambdaInstance(1349825831, true, contentItem))
                val suggestions = summaryState.summary?.suggestions
                // A null summary or null suggestions list adds only the summary item, and an empty
                // list adds zero rows.
                if (suggestions != null) {
                    val size = suggestions.size
                    val contentType = ListIndexLookup(suggestions, 9)
                    val itemContent = ItemContent(1, activity, suggestions)
                    // With a null key, rows are keyed by index; the content type per index comes
                    // from ListIndexLookup.
                    lazyListScope.items(
                        size,
                        null,
                        contentType,
                        composableLambdaInstance(-632812321, true, itemContent)
                    )
                }
            }

            1 -> {
                val builder = argument as NavGraphBuilder
                val activity = first as CoinsActivity
                val bottomSheetState = fifth as SheetState
                // The close and open actions are cast to () -> Unit, so a stored object that isn't
                // a Function0 throws here.
                val closeSheet = second as () -> Unit
                val showAd = sixth as MutableState<*>
                val navController = third as NavHostController
                val openSheet = fourth as () -> Unit
                val centre = ComposeRouteContent(activity, bottomSheetState, closeSheet, showAd, navController, openSheet)
                // The centre and history route strings are what navigation must use to reach these
                // screens.
                builder.composable("centre", content = composableLambdaInstance(1907532968, true, centre))
                val history = HistoryRouteContent(3, activity, navController)
                builder.composable("history", content = composableLambdaInstance(1904988625, true, history))
            }

            2 -> {
                val builder = argument as NavGraphBuilder
                val activity = first as AbhaShareProfileActivity
                val sheetState = fifth as SheetState
                val focusRequester = second as FocusRequester
                val scope = fourth as CoroutineScope
                val profile = ComposeRouteContent(
                    activity,
                    sheetState,
                    focusRequester,
                    scope,
                    third as UiStateHandle,
                    sixth as UiStateHandle
                )
                // The profile and success route strings are what navigation must use to reach
                // these screens.
                builder.composable("profile", content = composableLambdaInstance(-1827560632, true, profile))
                val success = SuccessRouteContent(activity, 3)
                builder.composable("success", content = composableLambdaInstance(-737371215, true, success))
            }

            3 -> {
                val checked = argument as Boolean
                val optionSwitchState = sixth as MutableState<Boolean>
                val viewModel = first as AbhaSettingsViewModel
                val optionType = third as AutoLinkOptionType
                val onLinkClick = fourth as (AbhaSettingsAutoLinkPref) -> Unit
                // The switch state is set before the view model event and the link callback run.
                optionSwitchState.value = checked
                // For type records and checked true, the event is {"type":"records","state":true}.
                // A null type leaves the type key out, because JSONObject.put with a null value
                // removes the mapping.
                val event = JSONObject().put("type", second as String?).put("state", checked)
                viewModel.autoLinkEvent.value = event
                val key = fifth as String
                // RECORDS puts the key into the pref's first map and VITALS into its second. For
                // example, key k unchecked gives AbhaSettingsAutoLinkPref(mapOf("k" to false)).
                // Any other option type still updates the state and the event but calls no link
                // callback.
                if (optionType == AutoLinkOptionType.RECORDS) {
                    onLinkClick(AbhaSettingsAutoLinkPref(mapOf(key to checked)))
                } else if (optionType == AutoLinkOptionType.VITALS) {
                    onLinkClick(AbhaSettingsAutoLinkPref(null, mapOf(key to checked)))
                }
            }

            4 -> {
                val cta = argument as CTA
                val onClick = first as (CTA) -> Any?
                val cameraLauncher = second as () -> Any?
                val scanDocument = third as () -> Any?
                val pickImagesFromGallery = fourth as () -> Any?
                val pickPdf = fifth as () -> Any?
                val context = sixth as Context
                // The sheet is closed first for every action, including unknown ones, which then
                // do nothing more.
                onClick(CTA("action_close_sheet"))
                when (cta.action) {
                    "action_download_cowin" -> {
                        // Navigation is skipped when the application context isn't AppBridge.
                        // Otherwise context must be an Activity, or the cast throws.
                        val common = context.applicationContext as? AppBridge
                        common?.navigateTo(context as Activity, "cowin_login", null)
                    }

                    "scan_document" -> scanDocument()
                    "action_take_photo" -> cameraLauncher()
                    "action_upload_pdf" -> pickPdf()
                    "action_choose_gallery" -> pickImagesFromGallery()
                    "action_link_gmail" -> {
                        val common = context.applicationContext as? AppBridge
                        common?.navigateTo(context as Activity, "gmail_sync", null)
                    }

                    else -> {}
                }
            }

            else -> {
                // Builds the records list in a fixed order: the pass item, a sticky header, one
                // row per record, then a footer, the shared fixed item and a second footer.
                val lazyListScope = argument as LazyListScope
                val records = first as List<*>
                val viewModel = second as RecordsViewModel
                val passState = third as State<*>
                val context = fourth as Context
                val onClick = fifth as Function1<*, *>
                val onMoreOptionsClick = sixth as Function1<*, *>
                val passContent = RecordsPassContent(viewModel, passState, context, 24)
                lazyListScope.item(content = composableLambdaInstance(1911365150, true, passContent))
                val stickyContent = RecordsStickyContent(viewModel, 16)
                lazyListScope.stickyHeader(content = composableLambdaInstance(-1945730565, true, stickyContent))
                // An empty records list adds no rows but still adds the headers and the footers.
                val size = records.size
                val contentType = ListContentType(records, 6)
                val itemContent = LazyItemContent(records, onClick, onMoreOptionsClick, 3)
                lazyListScope.items(
                    size,
                    null,
                    contentType,
                    composableLambdaInstance(-632812321, true, itemContent)
                )
                // The two footers are told apart by the second RecordsFooterContent argument, 0
                // here and 1 below.
                val firstFooter = RecordsFooterContent(context, 0)
                lazyListScope.item(content = composableLambdaInstance(-2103544313, true, firstFooter))
                lazyListScope.item(content = RecordsComposables.fixedItem)
                val secondFooter = RecordsFooterContent(context, 1)
                lazyListScope.item(content = composableLambdaInstance(1317757381, true, secondFooter))
            }
        }
        return Unit
    }
}
