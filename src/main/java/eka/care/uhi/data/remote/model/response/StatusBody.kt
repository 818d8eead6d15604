/*
 * Describes the query of a status request, mapping the JSON keys cc_ref, hid and hip to readable
 * property names. It writes the three strings to a Parcel in declaration order, and StatusData
 * writes it inline through this method.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusBody(
    @SerializedName("cc_ref") val careContextId: String?,
    @SerializedName("hid") val healthId: String?,
    @SerializedName("hip") val hipId: String?,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(careContextId)
        dest.writeString(healthId)
        dest.writeString(hipId)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StatusBody> =
            UhiResponseCreator(4) as Parcelable.Creator<StatusBody>
    }
}
