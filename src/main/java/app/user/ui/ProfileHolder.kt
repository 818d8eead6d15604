package app.user.ui

import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import app.common.MultiRoleHolder

/**
 * Row of [RecordsAdapter]; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class ProfileHolder(val adapter: RecordsAdapter, val binding: MultiRoleHolder) : RecyclerView.ViewHolder(binding.root)
