/*
 * One extra card action: color, title, action and icon, with nullable URL, phone number,
 * coordinates and ids. Parcelize makes it Parcelable.
 */
package app.doctors3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoreAction(
    val color: Int,
    val title: String?,
    val action: String?,
    val pid: String?,
    val url: String?,
    val mobileNumber: String?,
    val lat: Double?,
    val lon: Double?,
    val docId: String?,
    val iconUrl: String?
) : Parcelable
