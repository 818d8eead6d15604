/*
 * List item holder that only stores its adapter, context, binding, document ids and
 * duplicate-selection listener, with no behaviour of its own.
 */
package app.records.ui

import android.content.Context
import app.common.MultiRoleHolder
import listeners.FileDuplicateSelectListener
import androidx.recyclerview.widget.RecyclerView

class DuplicateDocsViewHolder(
    val adapter: FileDuplicateAdapter,
    val context: Context,
    val binding: MultiRoleHolder,
    val docIds: List<String>,
    val fileDuplicateSelectListener: FileDuplicateSelectListener
) : RecyclerView.ViewHolder(binding.root) {

}
