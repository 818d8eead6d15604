package app.ui6

import app.gartelin.DocumentFlowStep
import app.files.viewmodel.RecordsViewModel

internal class OpenDocumentUploadAction(
    val openSheet: () -> Unit,
    val viewModel: RecordsViewModel,
    val caseId: Int
) : () -> Unit {

    // Every variant opens the sheet and requests the document upload step.
    override fun invoke() {
        // The sheet opens before the pending upload step is recorded.
        openSheet()
        viewModel.setPendingAction(DocumentFlowStep.DocumentUpload)
    }
}
