package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/** The ways to use coins in the coins centre, laid out like EarnCoins. */
@Keep
data class UseCoins(
    @SerializedName("cards") val cards: List<ActionCard>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<ActionCard>().createFromParcel(parcel) }
    )

    /** The list size, then each card in list order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseCoins> = object : Parcelable.Creator<UseCoins> {
            override fun createFromParcel(parcel: Parcel): UseCoins = UseCoins(parcel)

            override fun newArray(size: Int): Array<UseCoins?> = arrayOfNulls(size)
        }
    }
}
