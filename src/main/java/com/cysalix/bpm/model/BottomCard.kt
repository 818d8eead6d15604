/*
 * Holds a bottom card's title, item list and CTA, filled from JSON through the Gson names and
 * passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class BottomCard(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("cta")
    val cta: CTA?,
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(BottomCard::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Presence flag, then the size, then each item
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeParcelable(cta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires a static CREATOR, and this companion supplies it to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BottomCard> {
        override fun createFromParcel(parcel: Parcel): BottomCard {
            return BottomCard(parcel)
        }

        override fun newArray(size: Int): Array<BottomCard?> {
            return arrayOfNulls(size)
        }
    }
}
