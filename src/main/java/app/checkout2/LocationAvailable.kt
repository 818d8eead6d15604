/*
 * Location state holding the resolved position as a Google Maps LatLng.
 */
package app.checkout2

import com.google.android.gms.maps.model.LatLng

data class LocationAvailable(val location:LatLng): LocationState()
