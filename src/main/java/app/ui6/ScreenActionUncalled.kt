// Parts that R8 merged into ScreenAction and that nothing in the app calls, moved here unchanged; out of the build (README).
// Cases 0, 1, 2, 8: no constructor call in the tree builds them (the one kind-2 call, in ResultContentComposable, passes a
// SheetModel where case 2 reads a RecordsViewModel); they launch coroutines in no file and call RecordsUiKt, which is out.
package app.ui6

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat2.ShowBottomSheetCoroutine
import app.files.viewmodel.DeleteRecordsJob
import app.files.viewmodel.RecordsViewModel
import app.records.ui2.RecordsUiKt
import app.ui.search.ChatViewModel
import eka.care.records.client.model.RecordModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenActionUncalled(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseId: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseId) {
            0 -> {
                val scope = this.first as CoroutineScope
                val listState = this.second as LazyListState
                val firstVisibleItemIndex = this.third as MutableIntState
                scope.launch(block = CarouselStandardRowCoroutine(listState, firstVisibleItemIndex, null))
            }

            1 -> {
                val context = this.second as Context
                val showDeleteDialog = this.third as MutableState<Boolean>
                val viewModel = this.first as RecordsViewModel
                val value = viewModel.selectedRecord.value as RecordModel?
                if (value != null) {
                    val id = value.id
                    viewModel.viewModelScope.launch(block = DeleteRecordsJob(viewModel, id, null))
                    // Sync starts as soon as the delete is launched, without waiting for the
                    // delete job to finish.
                    RecordsUiKt.syncRecords(context)
                }
                // The dialog closes even when no record was selected and nothing was deleted.
                showDeleteDialog.value = false
            }

            2 -> {
                val scope = this.first as CoroutineScope
                val context = this.third as Context
                val viewModel = this.second as RecordsViewModel
                scope.launch(block = FindingsBinding(null, context, viewModel))
            }

            8 -> {
                val scope = this.first as CoroutineScope
                val viewModel = this.second as ChatViewModel
                val showBottomSheet = this.third as MutableState<Boolean>
                scope.launch(block = ShowBottomSheetCoroutine(viewModel, showBottomSheet, null))
            }

        }
    }
}
