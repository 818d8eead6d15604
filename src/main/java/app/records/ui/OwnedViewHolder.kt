/*
 * Keeps the CowinMembersAdapter, context and MultiRoleHolder for one member row.
 */
package app.records.ui

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.common.MultiRoleHolder
import cowin.actions.CowinMembersAdapter

/**
 * binding.primary must be a CardView, or construction throws.
 */
class OwnedViewHolder(
    @JvmField val adapter: CowinMembersAdapter,
    @JvmField val context: Context,
    @JvmField val binding: MultiRoleHolder
) : RecyclerView.ViewHolder(binding.primary as CardView)
