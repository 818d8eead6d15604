/*
 * Holds a SaListBinding and a Context for one RecyclerView row, with no binding logic of its own.
 */
package cowin.actions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import bindings.SaListBinding

class CardViewHolder(
    val context: Context,
    val binding: SaListBinding
) :
    RecyclerView.ViewHolder(binding.root) {

}
