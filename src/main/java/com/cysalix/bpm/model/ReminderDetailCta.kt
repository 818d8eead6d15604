/*
 * Describes a reminder detail card with a title, a description, an image, a CTA and a value
 * string, mapped by Gson and parcelled field by field. The fields are written in a fixed sequence
 * that the Parcel constructor reads back in the same sequence.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class ReminderDetailCta(
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?,
    @SerializedName("img")
    val img: String?,
    @SerializedName("cta")
    val cta: CTA?,
    @SerializedName("value")
    val value: String?
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ReminderDetailCta::class.java.classLoader),
        parcel.readString()
    )

    /**
     * Returning 0 declares that no file descriptors are carried in the parcelled data.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeString(img)
        parcel.writeParcelable(cta, flags)
        // Value is written last, matching the final readString in the constructor.
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<ReminderDetailCta> {
        override fun createFromParcel(parcel: Parcel): ReminderDetailCta {
            return ReminderDetailCta(parcel)
        }

        override fun newArray(size: Int): Array<ReminderDetailCta?> {
            return arrayOfNulls(size)
        }
    }
}
