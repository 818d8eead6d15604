/*
 * Builds the place-search lazy column as one header item followed by one row per entry in results.
 * The kinds are crossed. Kind 0 uses the saved-addresses header with address rows, while other
 * kinds use the search-results header with location-button rows. ListItemContentType supplies each
 * row's content type.
 */
package ui.location

import androidx.compose.runtime.currentComposer
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SearchResultsListBuilder(
    private val results: List<Any?>,
    private val activity: SearchPlaceActivity,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    @Override
    public override operator fun invoke(`$this$LazyColumn`: LazyListScope) {
        when (kind) {
            0 -> {
                `$this$LazyColumn`.item(content = { SearchSectionHeaderItem(activity, 1)(this, currentComposer, 0) });
                // No key is given, so rows are identified by position. Each entry must be an
                // Address here, or the row's cast throws.
                `$this$LazyColumn`.items(results.size, null, ListItemContentType(results, 2), { index -> SearchAddressItemContent(results, activity, 1)(this, index, currentComposer, 0) });
            }
            else -> {
                `$this$LazyColumn`.item(content = { SearchSectionHeaderItem(activity, 0)(this, currentComposer, 0) });
                // Here every entry must be a ButtonScope, because item kind 0 casts to it.
                `$this$LazyColumn`.items(results.size, null, ListItemContentType(results, 1), { index -> SearchAddressItemContent(results, activity, 0)(this, index, currentComposer, 0) });
            }
        }
    }
}
