package app.belmevex.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DoctorCardBinding

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class DoctorCardViewHolder(val binding: DoctorCardBinding) : RecyclerView.ViewHolder(binding.root)
