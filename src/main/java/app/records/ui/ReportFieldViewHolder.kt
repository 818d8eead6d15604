/*
 * Wraps an AdCaches binding and a Context, using the binding's root, cast to ConstraintLayout, as
 * the item view.
 */
package app.records.ui

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.util3.AdCaches

class ReportFieldViewHolder(
    val context: Context,
    val binding: AdCaches,
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
