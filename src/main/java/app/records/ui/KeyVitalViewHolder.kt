package app.records.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbhaDetailsBinding

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class KeyVitalViewHolder(val binding: AbhaDetailsBinding) : RecyclerView.ViewHolder(binding.root)
