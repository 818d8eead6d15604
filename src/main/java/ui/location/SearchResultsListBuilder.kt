package ui.location

import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import i0.e_2

/**
 * Fills the search list. Kind 0 pairs the saved-addresses header with Address rows. Any other kind
 * pairs the search-result header with PlaceResult rows.
 */
class SearchResultsListBuilder(
    private val results: List<Any?>,
    private val activity: SearchPlaceActivity,
    private val kind: Int,
) : Function1<e_2, Unit> {
    @Override
    public override operator fun invoke(`$this$LazyColumn`: e_2) {
        when (kind) {
            0 -> {
                e_2.o(`$this$LazyColumn`, composableLambdaInstance(-551862516, true, SearchSectionHeaderItem(activity, 1)));
                // The row count comes from results.size. Each row casts its entry to the type its
                // kind expects, so results must hold only that type.
                `$this$LazyColumn`.p(results.size, null, ListItemContentType(results, 2), composableLambdaInstance(-632812321, true, SearchAddressItemContent(results, activity, 1)));
            }
            else -> {
                e_2.o(`$this$LazyColumn`, composableLambdaInstance(-1536783483, true, SearchSectionHeaderItem(activity, 0)));
                `$this$LazyColumn`.p(results.size, null, ListItemContentType(results, 1), composableLambdaInstance(-632812321, true, SearchAddressItemContent(results, activity, 0)));
            }
        }
    }
}
