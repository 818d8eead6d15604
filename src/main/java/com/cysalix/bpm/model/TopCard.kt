/*
 * Models a top card with a title, a description, an image and a CTA, which Gson fills from JSON
 * and which travels as a Parcelable. ReminderCta writes and reads it directly, behind its own
 * presence flag.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class TopCard(
    @SerializedName("title")
    val title:String?,
    @SerializedName("desc")
    val desc:String?,
    @SerializedName("img")
    val img:String?,
    @SerializedName("cta")
    val cta: CTA?,
) : Parcelable  {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(TopCard::class.java.classLoader))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(img)
        parcel.writeParcelable(cta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopCard> {
        override fun createFromParcel(parcel: Parcel): TopCard {
            return TopCard(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable framework expects.
         */
        override fun newArray(size: Int): Array<TopCard?> {
            return arrayOfNulls(size)
        }
    }
}
