package app.gartelin

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.files.model.DocumentBottomSheetItemModel

/**
 * Forwards a bottom-sheet item's click to [onClick], passing the clicked
 * item's own `itemType`. One instance per [DocumentBottomSheetItemModel] row.
 */
class ItemClickAction(
    private val onClick: (CTA) -> Unit,
    private val item: DocumentBottomSheetItemModel,
) : Function0<Unit> {
    override fun invoke() {
        // Passing itemType lets one shared onClick tell the rows apart.
        onClick.invoke(item.itemType)
    }
}
