package app.actions

import android.content.Intent
import app.records.ui.RecordSelectViewHolder
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.ui.activity.FileViewerActivity

/** A tap on a record row of the Gmail records review: opens the document in the file viewer (kind 19, the one its list uses). */
class HolderItemAction(
    val kind: Int,
    val holder: RecordSelectViewHolder,
    val item: DocumentDetails
) : () -> Unit {
    override fun invoke() {
        val context = holder.context
        context.startActivity(Intent(context, FileViewerActivity::class.java).putExtra("doc_id", item.documentId))
    }
}
