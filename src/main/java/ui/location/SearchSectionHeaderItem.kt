/*
 * Draws the title above a section of the place-search list. Kind 0 shows the search results label
 * and any other kind the saved addresses label, in the app's section title color and typography.
 */
package ui.location

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import theme.AppColors
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.R
import typography.AppTypography
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

class SearchSectionHeaderItem(
    private val activity: SearchPlaceActivity,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Override
    public override operator fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        // Nothing to redraw when the composer allows skipping
        if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd();
            return;
        }
        // SearchResultsListBuilder passes 0 for the changed bits, which masks to 0 rather than 16.
        // From there the check above never skips, and the label is read from resources on each
        // call.
        val label = if (kind == 0) activity.getString(R.string.search_result) else activity.getString(R.string.saved_addresses);
        val style = AppTypography.sectionTitleStyle;
        (@Composable { Text(text = label, color = AppColors.sectionTitleColor, style = style) } as (Composer, Int) -> Unit)(`$composer`, 0);
    }
}
