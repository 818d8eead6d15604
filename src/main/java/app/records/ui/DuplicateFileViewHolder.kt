/*
 * Holds what a duplicate-file row needs when clicked: its adapter, context, MultiRoleHolder
 * binding, document ids and a selection listener. ListItemClickListener kind 0 reads the context
 * and selectListener to redraw the row's select button and report the change.
 */
package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.common.MultiRoleHolder
import listeners.FileDuplicateSelectListener

class DuplicateFileViewHolder(
    adapter: FileDuplicateAdapter,
    context: Context,
    binding: MultiRoleHolder,
    docIds: List<*>,
    selectListener: FileDuplicateSelectListener
) : RecyclerView.ViewHolder(binding.root as MaterialCardView) {
    val adapter: FileDuplicateAdapter
    val context: Context
    val binding: MultiRoleHolder
    val docIds: List<*>
    val selectListener: FileDuplicateSelectListener

    init {
        this.context = context
        this.binding = binding
        this.docIds = docIds
        this.adapter = adapter
        this.selectListener = selectListener
    }
}
