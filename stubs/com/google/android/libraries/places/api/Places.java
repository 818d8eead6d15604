/*
 * Stand-in for the Google Places SDK's entry point (com.google.android.libraries.places:places is
 * not served). There is no Places service here: the client looks places up with the platform's
 * Geocoder, off the main thread, and answers through Play services tasks.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Places {
    private static final int MAX_RESULTS = 5;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static Locale locale;

    private Places() {
    }

    /**
     * The SDK uses apiKey for its requests; here context and apiKey are ignored and only the
     * locale is kept, so null leaves it uninitialized.
     */
    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        Places.locale = locale;
    }

    public static synchronized boolean isInitialized() {
        return locale != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (locale == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new GeocoderPlacesClient(new Geocoder(context.getApplicationContext(), locale));
    }

    private static final class GeocoderPlacesClient implements PlacesClient {
        private final Geocoder geocoder;

        GeocoderPlacesClient(Geocoder geocoder) {
            this.geocoder = geocoder;
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            // Predictions come from Geocoder matches rather than the Places service, the session
            // token is ignored, and a Geocoder IOException fails the task.
            return Tasks.call(EXECUTOR, () -> {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                for (Address address : lookUp(request.getQuery(), MAX_RESULTS)) {
                    if (!request.getCountries().isEmpty() && !request.getCountries().contains(address.getCountryCode())) {
                        continue;
                    }
                    String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : request.getQuery();
                    String primary = address.getFeatureName() != null ? address.getFeatureName() : line;
                    String secondary = line.startsWith(primary + ", ") ? line.substring(primary.length() + 2) : line;
                    // The full address line is the place id: fetchPlace looks it up again.
                    predictions.add(AutocompletePrediction.newInstance(line, primary, secondary));
                }
                return FindAutocompletePredictionsResponse.newInstance(predictions);
            });
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            return Tasks.call(EXECUTOR, () -> {
                // The id is geocoded again as address text; no match fails the task with
                // IOException, not a Places API error.
                List<Address> found = lookUp(request.getPlaceId(), 1);
                if (found.isEmpty()) {
                    throw new IOException("No place found for " + request.getPlaceId());
                }
                Address address = found.get(0);
                LatLng latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG)
                        ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
                return FetchPlaceResponse.newInstance(Place.newInstance(request.getPlaceId(), latLng));
            });
        }

        @SuppressWarnings("deprecation")
        private List<Address> lookUp(String text, int max) throws IOException {
            List<Address> found = geocoder.getFromLocationName(text, max);
            return found != null ? found : new ArrayList<>();
        }
    }
}
