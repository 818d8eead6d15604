package gmail

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.MultiRoleHolder
import cowin.actions.CowinMembersAdapter

/** One profile card of the Gmail records list (CowinMembersAdapter mode 2): avatar, name and records count. */
class GmailProfileCardsVM(val adapter: CowinMembersAdapter, val context: Context, val binding: MultiRoleHolder) :
    RecyclerView.ViewHolder(binding.root)
