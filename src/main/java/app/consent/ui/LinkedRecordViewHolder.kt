package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import databinding.ItemLinkedRecordsLayoutBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class LinkedRecordViewHolder(val adapter: RecordsAdapter, val binding: ItemLinkedRecordsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
