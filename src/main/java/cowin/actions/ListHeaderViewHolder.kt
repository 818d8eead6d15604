/*
 * Keeps a BeneficiaryNameBinding and a RecordsAdapter callback for a header row in a RecyclerView.
 */
package cowin.actions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.records.ui.RecordsAdapter
import app.support.BeneficiaryNameBinding

class ListHeaderViewHolder(
    val callback: RecordsAdapter,
    context: Context,
    val binding: BeneficiaryNameBinding
) :
    RecyclerView.ViewHolder(binding.root) {

}
