package app.gartelin

import app.files.viewmodel.RecordsViewModel
import com.cysalix.eka.base.model.CTA
import eka.care.records.client.model.SortOrder
import app.obvolio.ui.ListIndexLookup
import app.cart.ui.LazyItemRenderer

/**
 * 0 adds the view model's items to a lazy row; any other value stores the chosen
 * sort order and asks to close the sheet.
 */
class RowOrSortLambda(
    @JvmField val viewModel: RecordsViewModel,
    @JvmField val onClick: (CTA) -> Unit,
    @JvmField val id: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p1 as i0.LazyListScope
                // The list is taken once, so the item count and the rendered items come from the
                // same contents.
                val list = viewModel.requestedIds.toList()
                val size = list.size
                val contentType = ListIndexLookup(list, 2)
                val itemContent = LazyItemRenderer(3, onClick, list)
                scope.items(size, null, contentType, N0.ComposableLambdaImpl(-632812321, true, itemContent))
            }
            else -> {
                // Any value other than a SortOrder makes this cast throw.
                val order = p1 as SortOrder
                // The sort order is stored before the close CTA is sent, so it is already set when
                // the close request goes out.
                viewModel.sortOrder.value = order
                onClick(CTA("action_close_sheet"))
            }
        }
        return Unit
    }
}
