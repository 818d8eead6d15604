/*
 * Holds the id, name and type that Gson reads from a JSON object and writes them to a Parcel as
 * three nullable strings.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HipDetails(
    @SerializedName("id") val hipID: String?,
    @SerializedName("name") val hipName: String?,
    @SerializedName("type") val hipType: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The fields go out as id, name and type, and must be read back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hipID)
        dest.writeString(hipName)
        dest.writeString(hipType)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HipDetails> =
            ResponseParcelCreator2(28) as Parcelable.Creator<HipDetails>
    }
}
