/*
 * Wraps one optional resource id, which Gson reads from resource_id and which is carried through a
 * Parcel as a single nullable string.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FHIRCTA(
    @SerializedName("resource_id") val resourceId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel strings accept null, so a missing id is read back as null by the constructor. Any
        // added field must be written and read in matching order.
        dest.writeString(resourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FHIRCTA> = object : Parcelable.Creator<FHIRCTA> {
            override fun createFromParcel(parcel: Parcel): FHIRCTA = FHIRCTA(parcel)

            override fun newArray(size: Int): Array<FHIRCTA?> = arrayOfNulls(size)
        }
    }
}
