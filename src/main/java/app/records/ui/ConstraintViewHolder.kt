/*
 * Holds the context and the FileShareBinding for one RecyclerView row whose root view is cast to
 * ConstraintLayout, so a root of another type fails at construction.
 */
package app.records.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.FileShareBinding

class ConstraintViewHolder(context: Context, binding: FileShareBinding) :
    RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    val binding: FileShareBinding
    val context: Context

    init {
        this.context = context
        this.binding = binding
    }
}
