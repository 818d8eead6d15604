/*
 * Describes one consent as the server reports it, with an id and a status, either of which may be
 * null.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ResponseParcelCreator2
import com.google.gson.annotations.SerializedName

@Keep
data class GrantAccess(
    @SerializedName("id")
    val grantAccessID: String?,
    @SerializedName("status")
    val grantAccessStatus: String?,
) : Parcelable {

    /**
     * Both strings are written in declaration order; Parcel.writeString accepts null, so a missing
     * id or status needs no separate marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(grantAccessID)
        parcel.writeString(grantAccessStatus)
    }

    override fun describeContents(): Int = 0

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<GrantAccess> by
        (ResponseParcelCreator2(12) as Parcelable.Creator<GrantAccess>)
}
