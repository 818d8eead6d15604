package app.belmevex.ui

import androidx.recyclerview.widget.RecyclerView
import app.support.FileUploadOptionsBinding

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class SingleLineIconViewHolder(val binding: FileUploadOptionsBinding) : RecyclerView.ViewHolder(binding.root)
