/*
 * Holds an account row's binding along with the adapter and context, which account-selection click
 * actions use for tracking and callbacks.
 */
package app.records.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.helpers.AccountRowBinding

class GmailAccountViewHolder(
    val adapter: RecordsAdapter,
    val context: Context,
    val binding: AccountRowBinding
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
