package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import items.ItemLinkedAbhaLayoutBinding

/**
 * The linked ABHA address row of [LinkedRecordsAdapter]; the binding's root becomes itemView.
 */
class LinkedAbhaViewHolder(val binding: ItemLinkedAbhaLayoutBinding) : RecyclerView.ViewHolder(binding.root)
