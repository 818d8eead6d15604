/*
 * Carries the RecordsAdapter, context, MultiRoleHolder and RecordSelectListener that a record row
 * needs when bound.
 */
package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.MultiRoleHolder
import com.google.android.material.card.MaterialCardView

/**
 * binding.primary must be a MaterialCardView, or construction throws.
 */
class RecordSelectViewHolder(
    @JvmField val adapter: RecordsAdapter,
    @JvmField val context: Context,
    @JvmField val binding: MultiRoleHolder,
    @JvmField val recordSelectListener: RecordSelectListener
) : RecyclerView.ViewHolder(binding.primary as MaterialCardView) {

}
