/*
 * List item holder whose openCompareRecords starts the record comparison screen for one document
 * and then logs an analytics event; CompareRecordsAction is the caller that routes clicks here.
 */
package app.records.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import layouts.ItemDocListBinding

class CompareRecordsViewHolder(
    val context: Context,
    val binding: ItemDocListBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun openCompareRecords(
        documentId: String?,
        fileOperationsObj: FileOperationsObj
    ) {
        val compareRecordsIntent = Intent(context, CompareRecordsActivity::class.java)
        // The id is wrapped in a one-element list, which can hold null because documentId is
        // nullable.
        val docIds = arrayListOf(documentId)
        compareRecordsIntent.putExtra("document_ids", docIds)
        compareRecordsIntent.putExtra("addDocDateFlow", true)
        compareRecordsIntent.putExtra("fileOpsObj", fileOperationsObj)
        context.startActivity(compareRecordsIntent)

        // The analytics event is built and sent only after the start request has returned.
        val obj = org.json.JSONObject()
        obj.put("type", "view_document")
        AppUtils.trackEvent(context, "add_date_clicks", obj)
    }
}
