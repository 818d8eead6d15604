package app.belmevex.ui

import androidx.recyclerview.widget.RecyclerView
import app.parser.TypedHolder

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class LocationSearchViewHolder(val binding: TypedHolder) : RecyclerView.ViewHolder(binding.root)
