/*
 * Holds one related-vital row of VitalTrendAdapter, together with its owning adapter, context and
 * RelatedVitalBinding.
 */
package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import bindings.RelatedVitalBinding

class RelatedVitalViewHolder(
    val parent: VitalTrendAdapter,
    val context: Context,
    val binding: RelatedVitalBinding
) :
    RecyclerView.ViewHolder(binding.root) {
}
