package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import app.support.OtherProvidersBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class OtherProvidersViewHolder(val adapter: RecordsAdapter, val binding: OtherProvidersBinding) : RecyclerView.ViewHolder(binding.root)
