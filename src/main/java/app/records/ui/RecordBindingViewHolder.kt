/*
 * ViewHolder around a ViewBinding's root, keeping the binding, a Context and its
 * ProfileSelectAdapter for bind code.
 */
package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class RecordBindingViewHolder(
    val adapter: ProfileSelectAdapter,
    val context: Context,
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root)
