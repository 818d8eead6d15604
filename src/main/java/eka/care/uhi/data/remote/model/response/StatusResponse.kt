/*
 * Holds a status string and an error string filled from JSON by Gson, and writes both into a
 * Parcel so the pair can pass between Android components.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusResponse(@SerializedName("status") val status: String?,
                          @SerializedName("error") val error: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusResponse> = UhiResponseCreator(6) as Parcelable.Creator<StatusResponse>
    }

    override fun toString(): String {
        return "StatusResponse(status=${status}, error=${error})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // Both strings are written with no names, so this order is the parcel layout that the
            // creator must read back; a null string is still written and keeps its place.
            writeString(status)
            writeString(error)

        }
    }
}
