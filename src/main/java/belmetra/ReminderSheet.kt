/*
 * Exposes two sheet composables as lambda values that take the schedule view model and hand it
 * straight to DefaultViewModelFactories.
 */
package belmetra

import androidx.compose.runtime.Composable
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.assessment2.ScheduleViewModel

internal object ReminderSheet {

    /**
     * Each call reaches StepAwareSheet with the view model unchanged.
     */
    val StepAwareSheetContent: @Composable (ScheduleViewModel) -> Unit = { viewModel ->
        DefaultViewModelFactories.StepAwareSheet(viewModel)
    }

    val ConfirmContent: @Composable (ScheduleViewModel) -> Unit = { viewModel ->
        DefaultViewModelFactories.ConfirmSheet(viewModel)
    }
}
