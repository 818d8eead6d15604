/*
 * A location search result with a required id and two text lines, plus nullable coordinates and
 * postal code; it is Parcelable.
 */
package app.doctors3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchLocation(
    val locationId: String,
    val primaryText: String,
    val secondaryText: String,
    val latLong: LatLong?,
    val postalCode: String?
) : Parcelable
