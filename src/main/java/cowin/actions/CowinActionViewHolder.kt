package cowin.actions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.consent.ui.CowinListAdapter

/** One CoWIN action banner row of CowinListAdapter (mode 1); binding is the banner layout's binding. */
class CowinActionViewHolder(val adapter: CowinListAdapter, val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root)
