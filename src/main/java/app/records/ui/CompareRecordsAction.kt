/*
 * Zero-argument callback that, when invoked, has the captured CompareRecordsViewHolder open record
 * comparison for the captured document's id and file operations object.
 */
package app.records.ui

import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.response.DocumentDetails
import kotlin.jvm.functions.Function0

class CompareRecordsAction(
    private val owner: CompareRecordsViewHolder,
    private val documentDetails: DocumentDetails,
    private val fileOperationsObj: FileOperationsObj,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches make the same call, so actionId does not change what happens.
        when (actionId) {
            0 -> {
                owner.openCompareRecords(documentDetails.documentId, fileOperationsObj)
            }

            else -> owner.openCompareRecords(documentDetails.documentId, fileOperationsObj)
        }
    }
}
