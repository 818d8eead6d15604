/*
 * Holds an EmptyStateBinding row for a RecyclerView; the binding root must be a ConstraintLayout,
 * or the cast throws at construction.
 */
package cowin.actions

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import layouts.EmptyStateBinding

class ConstraintBindingViewHolder(context: Context, val binding: EmptyStateBinding) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout)
