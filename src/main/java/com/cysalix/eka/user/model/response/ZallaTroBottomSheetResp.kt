/*
 * Holds bottom-sheet text, nested ActionData and a list of terms from Gson, and writes them to a
 * Parcel in a fixed sequence that the creator must mirror.
 */
package com.cysalix.eka.user.model.response

import parcel.ParcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ZallaTroBottomSheetResp(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val description: String?,
    @SerializedName("data")
    val data: ActionData?,
    @SerializedName("terms")
    val terms: List<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(banner)
        dest.writeString(title)
        dest.writeString(description)
        // Presence flag, then the nested object's own fields
        val data = this.data
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writing data inline stores no class name, so after reading the flag 1 the creator
            // must know to rebuild an ActionData.
            data.writeToParcel(dest, flags)
        }
        // writeStringList writes a length of -1 when terms is null, so a null list survives the
        // round trip.
        dest.writeStringList(terms)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ZallaTroBottomSheetResp> =
            ParcelableCreator(
                29
            )
    }
}
