/*
 * Stand-in for the Google Places SDK's client (not served); Places.createClient makes the one
 * implementation, which asks the platform's Geocoder.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
