package app.records.ui

import androidx.recyclerview.widget.RecyclerView
import app.lambdas.AadhaarCheckBinding

/**
 * Trend card row of VitalTrendAdapter; the binding's root becomes itemView, and the adapter is kept for the bind.
 */
class RangeFragment(val adapter: VitalTrendAdapter, val binding: AadhaarCheckBinding) : RecyclerView.ViewHolder(binding.root)
