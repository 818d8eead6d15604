/*
 * Carries the integer balance from the JSON key balance and writes it to a Parcel as one int.
 */
package com.cysalix.eka.user.model.response

import parcel.ParcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BalanceResponse(
    @SerializedName("balance")
    val balance: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The shared creator must read exactly this one int, so any new field needs the same order
        // on both sides.
        dest.writeInt(balance)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceResponse> =
            ParcelableCreator(
                27
            )
    }

}
