/*
 * Draws the journey pitch screen in Compose, with the variant choosing one of two layers. Any
 * variant other than 0 is the outer layer. It logs a landing page view once and wraps the variant
 * 0 content in a modal bottom sheet whose visibility tracks the view model's loading flag, then
 * calls renderSyncState. Variant 0 is the inner layer, the journey cards. CTA taps on the cards go
 * to the activity's CTA handler, and their close action finishes through finishWithResult.
 */
package app.abha.callbacks

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import bottomsheet.ConfirmSheetValueChange
import cards.abhaJourneyCards
import eka.care.uhi.presentation.ui.activity.AbhaJourneyPitchActivity
import app.analytics.AppUtils
import org.json.JSONObject
import sheets.PitchSheetContent

class AbhaJourneyPitchContent(private val activity: AbhaJourneyPitchActivity, private val variant: Int) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                val viewModel = activity.viewModel
                // Action variant 1 is passed here, so closing from the cards uses finishWithResult
                // rather than the callback_pid result that action variant 0 builds.
                abhaJourneyCards(viewModel, AbhaJourneyPitchCtaHandler(activity, 1), AbhaJourneyPitchAction(activity, 1))
            }
            else -> {
                val payload = JSONObject()
                val viewModel = activity.viewModel
                val journeyId = activity.viewModel.journeyId.value as String?
                LaunchedEffect(Unit) {
                    val journeyData = viewModel.loadJourneyData()
                    val pendingItem = journeyData?.findFirstPendingItem()
                    val type: String? = pendingItem?.cta?.pageId
                    // This runs once when this branch enters composition. It logs the first pending
                    // item's type, which can be null.
                    AppUtils.trackPageView(activity, "sequential_onboarding_pitch_landing", payload.put("type", type))
                }
                // The sheet starts hidden and, with skipHalfExpanded set, opens straight to full
                // height instead of stopping halfway.
                val sheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    confirmValueChange = ConfirmSheetValueChange(3),
                    skipHalfExpanded = true
                )
                // Only the top corners are rounded, since the sheet rises from the bottom edge.
                val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                ModalBottomSheetLayout(
                    sheetContent = { PitchSheetContent(activity, 10)() },
                    sheetState = sheetState,
                    sheetShape = shape
                ) {
                    AbhaJourneyPitchContent(activity, 0)()
                }
                // A null loadingFlag value would throw here. The sheet follows it only when the
                // value changes.
                val loading = activity.viewModel.loadingFlag.value as Boolean
                LaunchedEffect(loading) {
                    if (loading) {
                        // The sheet state calls run in an effect keyed on the loading value.
                        sheetState.show()
                    } else {
                        sheetState.hide()
                    }
                }
                // Called on every composition of this branch, after the sheet layout has been
                // declared.
                activity.renderSyncState()
            }
        }
    }
}
