/*
 * Turns a Places autocomplete response into a SearchComplete state on the search view model;
 * AutocompleteSearch uses it as the success listener.
 */
package app.search

import app.checkout2.SearchComplete
import app.places.PlacePrediction
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

class PlacesResultCallback(
    private val viewModel: SearchViewModel,
) : (FindAutocompletePredictionsResponse) -> Unit {

    override fun invoke(response: FindAutocompletePredictionsResponse) {
        with(response) {
            viewModel.autoSuggestStateValue =
                SearchComplete(this.autocompletePredictions.map { pr ->
                    PlacePrediction(
                        pr.placeId, pr.getPrimaryText(null).toString(), pr.getSecondaryText(null).toString()
                    )
                })
        }
    }
}
