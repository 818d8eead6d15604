/*
 * Holds an inflated CowinUserInfoBinding and its context for one RecyclerView row.
 */
package app.records.ui

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CowinUserInfoBinding

/**
 * The binding root must be a CardView, or construction throws.
 */
class CardViewHolder(
    @JvmField val context: Context,
    @JvmField val binding: CowinUserInfoBinding
) : RecyclerView.ViewHolder(binding.root as CardView)
