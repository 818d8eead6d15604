/*
 * Adds dividers between items in vertical orientation (the 1 passed to DividerItemDecoration),
 * except that the second-to-last item gets zero offsets.
 */
package app.cowin.callbacks

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class BeneficiaryItemDecoration(context: Context?) : DividerItemDecoration(context, 1) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items, position 3 is the one skipped. A view being removed reports NO_POSITION
        // (-1), so when itemCount is 1 that view also matches and gets no offset.
        val absoluteAdapterPosition: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = state.getItemCount()
        // No divider after the second-to-last item
        if (absoluteAdapterPosition == itemCount - 2) {
            outRect.setEmpty()
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
    }
}
