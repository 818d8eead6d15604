/*
 * Models an earning option's text and optional amount, read by Gson and able to pass through a
 * Parcel. writeToParcel keeps the same field order as the reading constructor: the string, then a
 * flag int, then the amount only when the flag is non-zero.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EarnType(
    @SerializedName("text") val earnText: String?,
    @SerializedName("amount") val earnAmount: Int?
) : Parcelable {
    // The amount is stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(earnText)
        // A flag of 0 with no value after it marks a missing amount. A real amount of 0 is
        // therefore written as 1 then 0 and reads back as 0, not null.
        if (earnAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(earnAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarnType> = object : Parcelable.Creator<EarnType> {
            override fun createFromParcel(parcel: Parcel): EarnType = EarnType(parcel)

            override fun newArray(size: Int): Array<EarnType?> = arrayOfNulls(size)
        }
    }
}
