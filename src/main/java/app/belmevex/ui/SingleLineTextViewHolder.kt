package app.belmevex.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleTextBinding
import ui.bottomsheet.SpecialitiesBottomSheet

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class SingleLineTextViewHolder(val binding: SingleTextBinding, val sheet: SpecialitiesBottomSheet) : RecyclerView.ViewHolder(binding.root)
