/*
 * Holds a coins amount and balance parsed by Gson, and passes them through a Parcel as two ints,
 * which are written and read in the same order.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CoinsData(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("balance")
    val balance: Int,
) : Parcelable {

    /**
     * Reads amount first and balance second, matching writeToParcel. If the two orders differed,
     * the values would be swapped with no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amount)
        dest.writeInt(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinsData> {
        override fun createFromParcel(parcel: Parcel): CoinsData {
            return CoinsData(parcel)
        }

        override fun newArray(size: Int): Array<CoinsData?> {
            return arrayOfNulls(size)
        }
    }
}
