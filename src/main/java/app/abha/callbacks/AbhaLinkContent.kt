package app.abha.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch8.DispatchHandler
import eka.care.uhi.presentation.ui.activity.AbhaDataLinkActivity
import screens.DataLinkContent
import app.theme.ColorPalette
import unnamed.ActionDispatcher

/**
 * kind 0 draws the bare link panel. Any other value wraps that panel in a dimmed full-screen
 * overlay.
 */
class AbhaLinkContent(
    private val activity: AbhaDataLinkActivity,
    private val kind: Int
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> LinkPanel()
            else -> LinkOverlay()
        }
    }

    @Composable
    private fun LinkPanel() {
        // the spacer pushes the link content to the bottom
        Column {
            Spacer(Modifier.weight(1f))
            DataLinkContent(
                activity.viewModel,
                activity.viewModel.linkMode.value,
                ActionDispatcher(activity, 18),
                DispatchHandler(activity, 12)
            )
        }
    }

    @Composable
    private fun LinkOverlay() {
        // dimmed full-screen backdrop
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ColorPalette.overlayBase.copy(alpha = 0.5f)
        ) {
            // Reuses kind 0 so the panel is drawn inside the backdrop.
            AbhaLinkContent(activity, 0).Content()
        }
        // Runs on every recomposition. Once a link response with success true is in state,
        // linkMode becomes DATA_LINKED. A null success counts as not linked.
        val response = activity.viewModel.loadingState.value.successResponse
        if (response != null && response.success == true) {
            activity.viewModel.linkMode.value = LinkStatus.DATA_LINKED
        }
    }
}
