/*
 * Composable content whose kind decides what the five untyped constructor values mean and how they
 * are cast. Kind 1 draws one pager page of a document preview from a DocumentPreviewState. Kind 0
 * builds a bottom sheet scaffold for the claim screen. Kind 2 shows a JSON component list with
 * pull to refresh, or an empty message. Every other kind, including the 3 set by the secondary
 * constructor, draws the records sheet. The first invocation argument is never read, and only kind
 * 1 reads the second, as the page index.
 */
package app.profile.deletion

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.abha.ui2.DispatchAction
import app.gartelin.DocumentPreview
import app.gartelin.LoadingIndicator
import app.gartelin.MessageText
import app.gartelin.RecordSourceType
import app.claim.ui.SheetContentLambda
import theme.AppColors
import app.compose.list.ItemList
import app.content.ContentViewModel
import app.welvitix.WelviTixViewModel
import app.records.RecordsConfig
import app.files.viewmodel.RecordsViewModel
import app.records.ResultCallback
import app.records.ui2.RecordsSheetComposable
import app.welvitix.DisclaimerRow
import app.welvitix.WelviTixEmptyState
import app.welvitix.WelviTixSummary
import app.sync.ui.ComposeScreenContent
import app.typography.TextStyles
import ui.location.DispatchLambda
import app.ui.actions.PreviewActionLambda
import app.ui.widget.ComponentMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.cysalix.eka.files.ui.state.DocumentPreviewState
import com.cysalix.eka.user.ui.activity.ClaimDataActivity
import eka.care.records.data.remote.dto.response.SmartReport
import kotlinx.coroutines.CoroutineScope

/**
 * The secondary constructor stores viewModel as state, config as activity, onDismiss as onAction,
 * onFirstResult as onNavigate and onSecondResult as request, and the fallback branch reads them
 * back with this same mapping.
 */
@OptIn(ExperimentalMaterialApi::class)
class ScreenContentLambda(
    val state: Any?,
    val activity: Any?,
    val request: Any?,
    val onAction: Any?,
    val onNavigate: Any?,
    val kind: Int
) : @Composable (Any?, Any?) -> Unit {

    // Content of the records sheet destination
    constructor(
        viewModel: RecordsViewModel,
        config: RecordsConfig,
        onDismiss: () -> Unit,
        onFirstResult: ResultCallback,
        onSecondResult: ResultCallback
    ) : this(viewModel, config, onSecondResult, onDismiss, onFirstResult, 3)

    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            1 -> {
                // Only the two pages matching the SMART_REPORT and ORIGINAL_RECORD ordinals draw
                // anything; any other index leaves the page empty.
                val page = p2 as Int
                val documentState = state as State<*>
                // Pages follow the order of RecordSourceType
                if (page == RecordSourceType.SMART_REPORT.ordinal) {
                    when (documentState.value as DocumentPreviewState) {
                        is DocumentPreviewState.Error -> {
                            MessageText((documentState.value as DocumentPreviewState.Error).message)
                        }

                        is DocumentPreviewState.Loading -> {
                            LoadingIndicator()
                        }

                        is DocumentPreviewState.Success -> {
                            val success = documentState.value as DocumentPreviewState.Success
                            Column(Modifier.fillMaxWidth(1.0f)) {
                                // The report is parsed again on every recomposition of this
                                // Column, because the Gson result is not remembered.
                                val decodedSr = Gson().fromJson(success.data.welviTix, SmartReport::class.java)
                                DisclaimerRow(
                                    DispatchAction(14, request as CoroutineScope, onAction as PagerState)
                                )
                                // Here activity holds the WelviTixViewModel, and the summary and
                                // the empty-state composable share it.
                                val viewModel = activity as WelviTixViewModel
                                WelviTixSummary(decodedSr, viewModel)
                                WelviTixEmptyState(viewModel)
                            }
                        }
                    }
                } else if (page == RecordSourceType.ORIGINAL_RECORD.ordinal) {
                    when (documentState.value as DocumentPreviewState) {
                        is DocumentPreviewState.Error -> {
                            MessageText((documentState.value as DocumentPreviewState.Error).message)
                        }

                        is DocumentPreviewState.Loading -> {
                            LoadingIndicator()
                        }

                        is DocumentPreviewState.Success -> {
                            val data = documentState.value as? DocumentPreviewState.Success
                            // remember has no keys, so the PreviewActionLambda is built once and
                            // keeps the first MutableState passed as onNavigate for as long as
                            // this branch stays composed.
                            val onPreviewAction = remember {
                                PreviewActionLambda(21, onNavigate as MutableState<*>)
                            }
                            DocumentPreview(data, onPreviewAction)
                        }
                    }
                }
            }

            0 -> {
                val claimActivity = activity as ClaimDataActivity
                val navController = request as NavHostController
                // The sheet peeks 96 dp above the bottom edge and has rounded top corners. Its
                // expanded or collapsed position lives in the BottomSheetScaffoldState passed as
                // state, the type that InitialLoadSuspendLambda and RefreshSuspendLambda expand
                // and collapse.
                BottomSheetScaffold(
                    sheetContent = SheetContentLambda(
                        claimActivity,
                        navController,
                        onAction as () -> Unit,
                        onNavigate as (Any?) -> Unit,
                        4
                    ),
                    scaffoldState = state as BottomSheetScaffoldState,
                    sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    sheetElevation = 8.dp,
                    sheetPeekHeight = 96.dp,
                    content = ComposeScreenContent(7, claimActivity, navController)
                )
            }

            2 -> {
                val jsonState = state as MutableState<*>
                // A JSON array with no elements, such as [], shows the empty message. A null value
                // skips the message and reaches the list branch as parseComponents(null), and a
                // non-array value makes asJsonArray throw IllegalStateException.
                val value = jsonState.value as JsonElement?
                if (value?.asJsonArray?.isEmpty() == true) {
                    Box(Modifier.fillMaxSize().padding(16.dp)) {
                        Text(
                            "No Data Found!",
                            modifier = Modifier.align(Alignment.Center),
                            color = AppColors.emptyText,
                            style = TextStyles.body16
                        )
                    }
                } else {
                    val list = ComponentMapper.parseComponents((jsonState.value as JsonElement?)?.asJsonArray)
                    // refreshing is fixed at false, so the indicator springs back after release
                    // instead of spinning. Releasing past the threshold calls the DispatchLambda
                    // built from the content view model, the request string and the two states.
                    val refreshState = rememberPullRefreshState(
                        false,
                        DispatchLambda(
                            activity as ContentViewModel,
                            request as String,
                            onAction as MutableState<*>,
                            onNavigate as MutableIntState,
                            14
                        )
                    )
                    Box(Modifier.pullRefresh(refreshState)) {
                        ItemList(list)
                        // The indicator is drawn after the list so it sits on top, centred at the
                        // top edge, and it scales as it is pulled in and out.
                        PullRefreshIndicator(
                            false,
                            refreshState,
                            Modifier.align(Alignment.TopCenter),
                            contentColor = AppColors.refreshIndicator,
                            scale = true
                        )
                    }
                }
            }

            else -> {
                // Kind 3 and any unlisted kind reach this branch. The casts follow the secondary
                // constructor's mapping, so onFirstResult comes from onNavigate and onSecondResult
                // from request.
                RecordsSheetComposable(
                    viewModel = state as RecordsViewModel,
                    config = activity as RecordsConfig,
                    onDismiss = onAction as () -> Unit,
                    onFirstResult = onNavigate as (Any?) -> Unit,
                    onSecondResult = request as (Any?) -> Unit
                )
            }
        }
    }
}
