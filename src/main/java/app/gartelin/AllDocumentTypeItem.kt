/*
 * Draws the All chip with the total in its label, such as "All (12)" for a total of 12, and shows
 * it selected exactly when documentTypeState holds null; on click, ViewModelClickAction in mode 0
 * sets the view model's document type to null.
 */
package app.gartelin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.files.viewmodel.RecordsViewModel
import app.support.SupportHelpers

/**
 * The "All (n)" chip; selected while no document type is chosen, clears the filter on click.
 */
internal class AllDocumentTypeItem(
    val totalCount: Int,
    val documentTypeState: MutableState<String?>,
    val viewModel: RecordsViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The group is skipped when the change bits allow it and the composer is skipping.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = "All ($totalCount)"

            SupportHelpers.sortOptionRow(
                label,
                documentTypeState.value == null,
                ViewModelClickAction(viewModel, 0),
                composer,
                0,
            )
        }

    }
}
