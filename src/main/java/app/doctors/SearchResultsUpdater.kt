/*
 * Collects search view states and switches LocationSearchActivity between a results list and a
 * no-results message.
 */
package app.doctors

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.doctors3.SearchViewState
import app.records.ui.MultiTypeAdapter
import com.cysalix.belmevex.activity.LocationSearchActivity
import ui.state.Result
import ui.state.Success

/**
 * Collector for search results.
 */
class SearchResultsUpdater(val activity: LocationSearchActivity) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(it: Result<*>) {
        // Anything other than a Success with a non-null value is ignored, and the views stay as
        // they were. A value that is not a SearchViewState throws at the cast below.
        val result = (it as? Success<*>)?.value ?: return
        val state = result as SearchViewState
        val binding = activity.binding
        val locations = state.searchLocations
        // A null or empty list shows tvNoResults and hides the list and tvSearchResult.
        if (!locations.isNullOrEmpty()) {
            activity.binding.tvNoResults.visibility = View.GONE
            activity.binding.tvSearchResult.visibility = View.VISIBLE

            val recyclerView = binding.rvSearchResults
            recyclerView.visibility = View.VISIBLE
            // The last-search section is hidden while results show, and the empty branch below
            // does not bring it back.
            activity.binding.latestSearch.root.visibility = View.GONE
            activity.binding.tvLastSearch.visibility = View.GONE
            // A new layout manager and adapter are set on every emission rather than updating the
            // previous adapter.
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = MultiTypeAdapter(6, activity, locations)
        } else {
            activity.binding.tvNoResults.visibility = View.VISIBLE
            activity.binding.rvSearchResults.visibility = View.GONE
            activity.binding.tvSearchResult.visibility = View.GONE
        }
    }
}
