/*
 * Holds the name, id and description that Gson reads from JSON and writes them to a Parcel as
 * three strings.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HospitalIdentifier(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("desc") val desc: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is name, id, desc, and a reader has to take the strings in that order to
     * rebuild the object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
        dest.writeString(desc)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HospitalIdentifier> =
            ResponseParcelCreator2(29) as Parcelable.Creator<HospitalIdentifier>
    }
}
