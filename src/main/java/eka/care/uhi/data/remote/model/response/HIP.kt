/*
 * Names a health information provider by id and name, as nested in care-context replies, and
 * parcels them as two strings in that order for the shared creator to read back.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ResponseParcelCreator2
import com.google.gson.annotations.SerializedName

@Keep
data class HIP(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<HIP> by
        (ResponseParcelCreator2(15) as Parcelable.Creator<HIP>)
}
