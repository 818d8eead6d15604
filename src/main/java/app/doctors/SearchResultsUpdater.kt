package app.doctors

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.doctors3.SearchViewState
import app.records.ui.MultiTypeAdapter
import com.cysalix.belmevex.activity.LocationSearchActivity
import ui.state.SuccessState
import ui.state.UiState

/**
 * Collector for search results.
 */
class SearchResultsUpdater(val activity: LocationSearchActivity) : suspend (UiState<*>) -> Unit {
    override suspend fun invoke(it: UiState<*>) {
        // Non-success states and null data return early and leave the current views as they are.
        val success = it as? SuccessState<*> ?: return
        val result = success.data ?: return
        val state = result as SearchViewState
        val binding = activity.binding
        val locations = state.searchLocations
        // A null or empty list shows encodedPayload and hides the list and autoMetadata.
        if (!locations.isNullOrEmpty()) {
            activity.binding.encodedPayload.visibility = View.GONE
            activity.binding.autoMetadata.visibility = View.VISIBLE

            val recyclerView = binding.payloadBytes
            recyclerView.visibility = View.VISIBLE
            activity.binding.eventMillis.root.visibility = View.GONE
            activity.binding.tvLastSearch.visibility = View.GONE
            // Each non-empty result sets a new layout manager and adapter, replacing the previous
            // list.
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = MultiTypeAdapter(6, activity, locations)
        } else {
            activity.binding.encodedPayload.visibility = View.VISIBLE
            activity.binding.payloadBytes.visibility = View.GONE
            activity.binding.autoMetadata.visibility = View.GONE
        }
    }
}
