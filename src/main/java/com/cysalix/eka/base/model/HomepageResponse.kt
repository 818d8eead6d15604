package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ParcelCreator

/**
 * A home page: its title and its cards. androidx.activity.result.ParcelCreator kind 9 reads it back.
 */
data class HomepageResponse(
    val title: String?,
    val cards: List<CardResponse>?
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Writes the title, then a presence flag, the count and each card, as kind 9 reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (cards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cards.size)
            cards.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(9) as Parcelable.Creator<HomepageResponse>
    }
}
