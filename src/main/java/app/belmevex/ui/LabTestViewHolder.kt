package app.belmevex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.holder.TaggedHolder

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class LabTestViewHolder(val binding: TaggedHolder) : RecyclerView.ViewHolder(binding.value as View)
