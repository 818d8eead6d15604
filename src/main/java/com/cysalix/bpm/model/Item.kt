/*
 * Represents an entry with an image string, a title and an optional CTA, parcelled as two strings
 * followed by the CTA.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Item(
    @SerializedName("img") val img: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cta") val cta: CTA?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order img, title, cta is the format that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(img)
        writeString(title)
        writeParcelable(cta, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            // CTA's class loader lets the nested Parcelable class be found, and swapping the two
            // string reads would swap img and title.
            override fun createFromParcel(parcel: Parcel): Item = Item(
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CTA::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }
}
