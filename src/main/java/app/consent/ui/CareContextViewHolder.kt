package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import layouts.ItemCareContextsDetailsLayoutBinding

/**
 * The care context row of [LinkedRecordsAdapter]; the binding's root becomes itemView.
 */
class CareContextViewHolder(val binding: ItemCareContextsDetailsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
