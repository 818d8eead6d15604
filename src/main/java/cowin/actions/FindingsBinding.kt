package cowin.actions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Row holder of the members-saved-offline list (mode 1 of [CowinMembersAdapter]). */
class FindingsBinding(
    val owner: CowinMembersAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root)
