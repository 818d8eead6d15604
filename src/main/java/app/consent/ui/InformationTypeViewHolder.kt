package app.consent.ui

import androidx.recyclerview.widget.RecyclerView
import rows.ItemInformationTypeDetailsLayoutBinding

/**
 * The information type row of [LinkedRecordsAdapter]; the binding's root becomes itemView.
 */
class InformationTypeViewHolder(val binding: ItemInformationTypeDetailsLayoutBinding) : RecyclerView.ViewHolder(binding.root)
