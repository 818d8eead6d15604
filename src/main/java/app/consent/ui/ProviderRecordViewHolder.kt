package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import app.binding.StepRowBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class ProviderRecordViewHolder(val adapter: RecordsAdapter, val binding: StepRowBinding) : RecyclerView.ViewHolder(binding.root)
