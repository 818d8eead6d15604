/*
 * Wraps a CardRowBinding and its context for one row.
 */
package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRowBinding

/**
 * The binding's root becomes the itemView.
 */
class SimpleViewHolder(
    @JvmField val context: Context,
    @JvmField val binding: CardRowBinding
) : RecyclerView.ViewHolder(binding.root)
