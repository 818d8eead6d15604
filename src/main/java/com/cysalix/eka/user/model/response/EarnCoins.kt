/*
 * Carries a list of ActionCard entries read from JSON and lets that list travel through an Android
 * Parcel. writeToParcel and the Parcel constructor must stay in step: first a count, then each
 * card in the same order, written by the card's own writeToParcel and read back by ActionCard's
 * creator.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class EarnCoins(
    @SerializedName("cards") val cards: List<ActionCard>
) : Parcelable {
    // Reads the list as a size followed by each card's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<ActionCard>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first because the reading constructor sizes its list from it. An
        // empty list writes only 0 and reads back as an empty list.
        dest.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EarnCoins> = object : Parcelable.Creator<EarnCoins> {
            override fun createFromParcel(parcel: Parcel): EarnCoins = EarnCoins(parcel)

            // Supplies typed arrays to the Parcelable framework, with every entry starting as
            // null.
            override fun newArray(size: Int): Array<EarnCoins?> = arrayOfNulls(size)
        }
    }
}
