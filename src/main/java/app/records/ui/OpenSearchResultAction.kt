/*
 * Zero-argument callback that has the captured SearchResultViewHolder open the captured file at
 * its list position; both actionId branches make the same call.
 */
package app.records.ui

import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.model.MyFileData as FileListItem
import kotlin.jvm.functions.Function0

class OpenSearchResultAction(
    private val owner: SearchResultViewHolder,
    private val file: FileListItem,
    private val itemPosition: Int,
    private val actionId: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                owner.openSearchResult(file as MyFileData, itemPosition)
            }

            else -> owner.openSearchResult(file as MyFileData, itemPosition)
        }
    }
}
