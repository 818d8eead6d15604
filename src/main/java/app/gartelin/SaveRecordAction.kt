package app.gartelin

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.files.viewmodel.RecordUpdateJob
import app.files.viewmodel.RecordsViewModel
import app.files.viewmodel.SaveRecordsJob
import app.ui.common.UiHelpers
import kotlinx.coroutines.launch

/**
 * Save button action. In record mode it updates the currently selected record
 * with the chosen category and date; otherwise it saves [fileList] as new
 * records, but only when a category chip is selected and there are files.
 * The category falls back to "ot" when no chip is selected.
 */
class SaveRecordAction(
    private val isRecordMode: Boolean,
    private val viewModel: RecordsViewModel,
    private val date: String,
    private val onClick: () -> Unit,
    private val fileList: ArrayList<Any?>,
    private val ownerId: String,
    private val category: String?,
    private val selectedChip: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (isRecordMode) {
            // With no selected record the update runs with an empty id.
            val id = viewModel.selectedRecord.value?.id.orEmpty()
            val savingCategory = selectedChip.value ?: "ot"
            // An unparseable date becomes 0 epoch seconds here, while the save path passes null
            // on.
            val epoch = UiHelpers.parseDateToEpochSeconds(date) ?: 0L
            viewModel.viewModelScope.launch(block = RecordUpdateJob(viewModel, id, epoch, savingCategory))
            // onClick runs as soon as the job is launched, not when it finishes.
            onClick()
            return
        }
        // Without a chip or files nothing is saved and onClick is not called.
        if (selectedChip.value == null || fileList.isEmpty()) return
        val savingCategory = selectedChip.value ?: "ot"
        val epoch = UiHelpers.parseDateToEpochSeconds(date)
        viewModel.viewModelScope.launch(
            block = SaveRecordsJob(viewModel, fileList, ownerId, category, savingCategory, epoch),
        )
        onClick()
    }
}
