/*
 * Autocomplete state holding one suggested position as a Google Maps LatLng.
 */
package app.checkout2

import com.google.android.gms.maps.model.LatLng

data class AutoSuggestDetail (
    val  result: LatLng
): AutoSuggestState()
