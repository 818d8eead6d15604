package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "use" half of a card's subheading: a text and the coins that using it costs, laid out like
 * EarnType.
 */
@Keep
data class UseType(
    @SerializedName("text") val useText: String?,
    @SerializedName("amount") val useAmount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /** The text, then a 0/1 flag, then the amount only when the flag is 1. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(useText)
        if (useAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(useAmount)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseType> = object : Parcelable.Creator<UseType> {
            override fun createFromParcel(parcel: Parcel): UseType = UseType(parcel)

            override fun newArray(size: Int): Array<UseType?> = arrayOfNulls(size)
        }
    }
}
