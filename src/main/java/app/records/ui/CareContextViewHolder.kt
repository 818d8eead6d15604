package app.records.ui

import androidx.recyclerview.widget.RecyclerView
import app.carecontext.CareContextRecordBinding

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class CareContextViewHolder(val adapter: RecordsAdapter, val binding: CareContextRecordBinding) : RecyclerView.ViewHolder(binding.root)
