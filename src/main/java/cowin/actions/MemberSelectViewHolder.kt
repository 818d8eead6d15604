/*
 * A row holder for TransferMemberAdapter that keeps its adapter, its context and an AdCaches
 * binding whose root must be a ConstraintLayout.
 */
package cowin.actions

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util3.AdCaches

class MemberSelectViewHolder(
    val adapter: TransferMemberAdapter,
    val context: Context,
    val binding: AdCaches,
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
