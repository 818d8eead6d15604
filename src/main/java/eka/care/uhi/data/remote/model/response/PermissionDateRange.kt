/*
 * Holds the start and end of a consent's date range as unparsed strings from the JSON keys "from"
 * and "to".
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PermissionDateRange(
    @SerializedName("from") val dateFrom: String?,
    @SerializedName("to") val dateTo: String?
) : Parcelable
