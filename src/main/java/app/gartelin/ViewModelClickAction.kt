/*
 * Mode 0 clears the document type by passing null. Any other mode sets DocumentSort as the view
 * model's pending action.
 */
package app.gartelin

import app.files.viewmodel.RecordsViewModel

internal class ViewModelClickAction(
    val viewModel: RecordsViewModel,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> viewModel.setDocumentType.invoke(null)
            else -> viewModel.setPendingAction(DocumentFlowStep.DocumentSort)
        }
    }

}
