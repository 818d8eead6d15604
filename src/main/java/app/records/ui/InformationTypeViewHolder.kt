package app.records.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemInformationTypeLayoutBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class InformationTypeViewHolder(val adapter: RecordsAdapter, val binding: ItemInformationTypeLayoutBinding) : RecyclerView.ViewHolder(binding.root)
