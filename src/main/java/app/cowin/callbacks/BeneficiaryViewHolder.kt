package app.cowin.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.support.FileUploadOptionsBinding

/**
 * Row of MultiTypeAdapter; the binding's root becomes itemView.
 */
class BeneficiaryViewHolder(val binding: FileUploadOptionsBinding) : RecyclerView.ViewHolder(binding.root)
