package belmetra

import androidx.compose.runtime.MutableState
import app.assessment2.ScheduleViewModel

internal object ExpandToggle {

    /** Flips the expanded state unless the view model is loading. */
    val WhenNotLoading: (ScheduleViewModel, MutableState<Boolean>) -> () -> Unit = { viewModel, expanded ->
        {
            // Taps during loading are dropped, not queued, so the state stays unchanged.
            if (!viewModel.isLoading()) {
                expanded.value = !expanded.value
            }
        }
    }
}
