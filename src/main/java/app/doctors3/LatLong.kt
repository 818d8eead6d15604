/*
 * A pair of coordinates that may be null; Parcelize makes it Parcelable.
 */
package app.doctors3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLong(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable
