package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import app.ui.binding.ProviderDetailsBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class GrantedProvidersViewHolder(val adapter: RecordsAdapter, val binding: ProviderDetailsBinding) : RecyclerView.ViewHolder(binding.root)
