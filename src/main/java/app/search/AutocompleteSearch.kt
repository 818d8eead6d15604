/*
 * Waits half a second, then asks the Places client for autocomplete predictions limited to India,
 * reusing the caller's session token. Successes go to PlacesResultCallback, which writes them onto
 * the view model, and failures go to onAutocompleteFailure.
 */
package app.search

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.delay

suspend fun SearchViewModel.AutocompleteSearch(
    searchToken: AutocompleteSessionToken,
    query: String,
    placesClient: PlacesClient
) {
    // Debounce
    delay(500)
    // Search
    val autocompleteRequest =
        FindAutocompletePredictionsRequest.builder().setCountries("IN").setSessionToken(searchToken)
            .setQuery(query).build()
    // The request is only started here, so the function returns before any result arrives.
    placesClient.findAutocompletePredictions(autocompleteRequest)
        .addOnSuccessListener(OnSuccessListener(PlacesResultCallback(this@AutocompleteSearch)))
        .addOnFailureListener { exception -> onAutocompleteFailure(exception) }
}
