package cowin.actions

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemCowinActionBinding

/** One row of [CowinActionsAdapter]: the action's icon and title. */
class ActionItemViewHolder(val adapter: CowinActionsAdapter, val binding: ItemCowinActionBinding) :
    RecyclerView.ViewHolder(binding.root)
