/*
 * Dispatches one-argument callbacks by id for location search, speciality selection and toString
 * of collections and maps that may contain themselves. Typing in LocationSearchActivity (id 0)
 * stores the query in the file-level latestLocationQuery and starts a Places autocomplete request.
 * Its success listener builds a new instance with id 5 around the view model, which turns the
 * predictions into a Success state. The shared variable lets a late response for an older query be
 * dropped. Any id other than 0, 3, 5 and 7 is treated as a map entry.
 */
package app.doctors

import androidx.lifecycle.viewModelScope
import app.analytics.MultiCallbackHandler
import app.doctors3.LatLong
import app.doctors3.SearchLocation
import app.doctors3.SearchViewState
import app.belmevex.DoctorsViewModel
import app.belmevex.LoadSpecialities
import app.belmevex.LocationSearchViewModel as SearchViewModel
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.cysalix.belmevex.activity.LocationSearchActivity
import kotlinx.coroutines.launch
import ui.bottomsheet.SpecialitiesBottomSheet
import ui.state.Success

// Most recent non-null query text; only the response for this query updates the results.
private var latestLocationQuery: String? = null

/**
 * One-argument callbacks; [id] selects the behaviour and [target] is the captured object.
 */
class LocationSearchLambda(
        val target: Any?,
        val id: Int
) : (Any?) -> Any? {
    override operator fun invoke(value: Any?): Any? {
        when (id) {
            // Query text changed in LocationSearchActivity
            0 -> {
                // A null query is ignored entirely and does not change latestLocationQuery.
                val search = value as String?
                val activity = target as LocationSearchActivity
                if (search != null) {
                    latestLocationQuery = search
                    // An empty query clears the results at once without calling Places. It also
                    // becomes the latest query, so a pending response for older text is dropped.
                    if (search.length == 0) {
                        (activity.viewModel as SearchViewModel).state.value =
                            Success(
                                SearchViewState(emptyList())
                            )
                    } else {
                        val viewModel = activity.viewModel as SearchViewModel
                        // Each query gets a new session token, and predictions are limited to the
                        // country code "IN".
                        val token = AutocompleteSessionToken.newInstance()
                        // The success listener compares against latestLocationQuery when the
                        // response arrives: typing "ab" and then "abc" drops the "ab" response if
                        // it comes after "abc" was typed.
                        activity.placesClient.findAutocompletePredictions(
                            FindAutocompletePredictionsRequest.builder()
                                .setCountries("IN")
                                .setSessionToken(token)
                                .setQuery(search)
                                .build()
                        ).addOnSuccessListener { if (latestLocationQuery == search) LocationSearchLambda(viewModel, 5)(it) }
                            .addOnFailureListener(MultiCallbackHandler(23))
                    }
                }
                return Unit
            }
            // Speciality selected in the bottom sheet
            3 -> {
                val speciality = value as String?
                val bottomSheet = target as SpecialitiesBottomSheet
                if (speciality != null) {
                    val viewModel = bottomSheet.viewModel.value as DoctorsViewModel
                    try {
                        // LoadSpecialities runs in the view model's scope. The catch covers only
                        // exceptions thrown while launching, not ones raised inside the coroutine.
                        viewModel.viewModelScope.launch { LoadSpecialities(viewModel, speciality)() }
                    } catch (_: Exception) {
                    }
                }
                return Unit
            }
            // Autocomplete predictions received
            5 -> {
                val viewModel = target as SearchViewModel
                // Predictions carry only a place id and text, so each SearchLocation gets null
                // coordinates and an empty postal code.
                val locations = ArrayList<SearchLocation>()
                (value as FindAutocompletePredictionsResponse).autocompletePredictions.forEach { prediction ->
                    val placeId = prediction.placeId
                    // Passing null to getPrimaryText and getSecondaryText asks for plain text with
                    // no style spans.
                    val primaryText = prediction.getPrimaryText(null).toString()
                    val secondaryText = prediction.getSecondaryText(null).toString()
                    locations.add(
                        SearchLocation(
                            locationId = placeId,
                            primaryText = primaryText,
                            secondaryText = secondaryText,
                            latLong = LatLong(null, null),
                            postalCode = ""
                        )
                    )
                }

                // The new state replaces the previous list rather than appending to it.
                viewModel.state.value =
                    Success(
                        SearchViewState(
                            searchLocations = locations
                        )
                    )

                return Unit
            }
            // Element text of a collection's toString
            7 -> {
                // Printing a placeholder for the collection itself keeps toString from recursing
                // forever when a collection contains itself.
                return if (value === target as AbstractCollection<*>) "(this Collection)" else value.toString()
            }
            // Entry text of a map's toString
            else -> {
                // Either side of the entry that is the map itself prints as "(this Map)": an entry
                // k mapped to the map gives "k=(this Map)".
                val entry = value as Map.Entry<*, *>
                val map = target as AbstractMap<*, *>
                val key = entry.key
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val entryValue = entry.value
                return builder.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
        }
    }
}
