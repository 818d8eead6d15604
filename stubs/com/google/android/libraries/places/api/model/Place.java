/*
 * Stand-in for the Google Places SDK's place (not served): its id and, when asked for, its
 * position.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        LAT_LNG
    }

    private final String id;
    private final LatLng latLng;

    private Place(String id, LatLng latLng) {
        this.id = id;
        this.latLng = latLng;
    }

    public static Place newInstance(String id, LatLng latLng) {
        return new Place(id, latLng);
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
