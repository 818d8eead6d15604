/*
 * Shows each DocumentDetails as a description, a thumbnail and a select button whose tap goes to
 * ListItemClickListener; kind decides both the holder class and the action code that the button
 * uses.
 */
package app.records.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.MultiRoleHolder
import com.bumptech.glide.Glide
import com.cysalix.eka.R
import com.cysalix.eka.files.model.response.DocumentDetails
import com.google.android.material.imageview.ShapeableImageView
import listeners.FileDuplicateSelectListener

/**
 * Lists documents that the user selects from: duplicates to resolve (kind 0, with their ids) or
 * records to link (kind 1, on the caller's own list, which it refills and then notifies).
 */
class FileDuplicateAdapter(
    val context: Context,
    var docIds: List<String>,
    val listener: FileDuplicateSelectListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {
    var kind = 0

    constructor(
        context: Context,
        records: List<DocumentDetails>,
        listener: FileDuplicateSelectListener,
        kind: Int
    ) : this(context, emptyList<String>(), listener) {
        // Kind is set before submitList so that rows of this list are made with the right holder;
        // the primary constructor leaves it 0.
        this.kind = kind
        submitList(records)
    }

    fun updateList(documents: List<DocumentDetails>, docIds: List<String>) {
        this.docIds = docIds
        // Ids are replaced before the new list goes in; the documents are copied into a new
        // ArrayList, so passing the same list instance again still makes ListAdapter diff it.
        submitList(ArrayList<Any>(documents))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MultiRoleHolder.inflateFileDuplicate(LayoutInflater.from(parent.context), parent)
        return if (kind == 0) DuplicateFileViewHolder(this, context, binding, docIds, listener)
        else DuplicateDocsViewHolder(this, context, binding, docIds, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item must be a DocumentDetails; anything else in the list throws
        // ClassCastException.
        val item = getItem(position) as DocumentDetails
        val binding = if (kind == 0) (holder as DuplicateFileViewHolder).binding else (holder as DuplicateDocsViewHolder).binding
        (binding.thirdView as TextView).text = item.description
        Glide.with(context).load(item.thumbnail).into(binding.secondView as ShapeableImageView)
        (binding.firstView as AppCompatButton).apply {
            // Selected rows read selected in white, the others read select in the brand colour.
            text = context.getString(if (item.isSelected) R.string.selected else R.string.select)
            setTextColor(ContextCompat.getColor(context, if (item.isSelected) R.color.white else R.color.text_brand))
            isSelected = item.isSelected
            // The position is captured when the row is bound; kind 0 gives action 0 and any other
            // kind gives action 3.
            setOnClickListener(ListItemClickListener(this@FileDuplicateAdapter, position, binding, holder, if (kind == 0) 0 else 3))
        }
    }
}
