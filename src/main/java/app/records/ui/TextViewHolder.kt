package app.records.ui

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui5.MultiTypeHolder

/**
 * The row's item view is the binding's obj, which must be a TextView.
 */
class TextViewHolder(
    val adapter: ProfileSelectAdapter,
    val context: Context,
    val binding: MultiTypeHolder
) : RecyclerView.ViewHolder(binding.obj as TextView)
