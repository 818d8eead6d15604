/*
 * Holds two composable lambdas that take the schedule view model and a callback, and pass both on
 * to a selector in DefaultViewModelFactories.
 */
package belmetra

import androidx.compose.runtime.Composable
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.assessment2.ScheduleViewModel

internal object PickerDialogs {

    /**
     * Both arguments reach TimeSelector in the order they were received.
     */
    val SchedulePicker: @Composable (ScheduleViewModel, () -> Unit) -> Unit = { viewModel, showTimePicker ->
        DefaultViewModelFactories.TimeSelector(viewModel, showTimePicker)
    }

    val TimePicker: @Composable (ScheduleViewModel, () -> Unit) -> Unit = { viewModel, showDatePicker ->
        DefaultViewModelFactories.DateSelector(viewModel, showDatePicker)
    }
}
