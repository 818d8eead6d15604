/*
 * Re-runs one of two item composables with the arguments it captured: PairItemsRow when caseId is
 * 0, and ImageCarouselItems for any other value. The file-level suppression gives access to the
 * internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairItem

class ItemsListLambda(
    val items: List<PairItem>,
    val title: String?,
    val onClick: (Any?, Any?) -> Unit,
    val changedFlags: Int,
    val caseId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(_composer: Composer, `$changed`: Int) {
        when(caseId){
            0 -> {
                // Both branches drop the incoming $changed and pass the captured changedFlags with
                // bit 0 set, which Compose reads as a forced recomposition.
                PairItemsRow(
                    items,
                    title,
                    onClick,
                    _composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
            else -> {
                ImageCarouselItems(
                    items,
                    title,
                    onClick,
                    _composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
