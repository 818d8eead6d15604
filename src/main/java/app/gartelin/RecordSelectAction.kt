/*
 * Feeds a selection into RecordsViewModel. Branch 0 marks the document options step as pending and
 * then selects the tapped record, while any other branch stores the value, possibly null, as the
 * search query.
 */
package app.gartelin

import eka.care.records.client.model.RecordModel
import functions.ValueCallback
import app.files.viewmodel.RecordsViewModel

internal class RecordSelectAction(
    val viewModel: RecordsViewModel,
    val branch: Int,
) : ValueCallback {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                viewModel.setPendingAction(DocumentFlowStep.DocumentOptions)
                viewModel.selectedRecord.value = p1 as RecordModel
            }
            else -> viewModel.searchQuery.value = p1 as String?
        }
        return Unit
    }
}
