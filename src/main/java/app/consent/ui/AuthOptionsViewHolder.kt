package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import app.auth.KycOptionBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class AuthOptionsViewHolder(val adapter: RecordsAdapter, val binding: KycOptionBinding) : RecyclerView.ViewHolder(binding.root)
