/*
 * Holds one content card parsed from JSON by Gson, with each wire key mapped to a Kotlin property
 * through SerializedName, and lets the card be passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order.
 * Nullable numbers, the Boolean, the CTA and the map are each preceded by an int flag, 0 for null
 * and 1 for present. isPlayAnimation has no SerializedName and defaults to true, but it is still
 * carried through the Parcel.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from stripping or renaming these fields, which Gson fills by reflection.
 * The key names do not match the property names: "heading" fills title, "title" fills subHeading
 * and "small_heading" fills outlineText.
 */
@Keep
data class CardResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("banner_img") val bannerImg: String?,
    @SerializedName("cta") val cta: CTA?,
    @SerializedName("heading") val title: String?,
    @SerializedName("img") val img: String?,
    @SerializedName("layout") val layout: String?,
    @SerializedName("price_text") val priceText: String?,
    @SerializedName("primary") val primary: Boolean?,
    @SerializedName("priority") val priority: Long?,

    @SerializedName("small_heading") val outlineText: String?,
    @SerializedName("strike_price_text") val strikePriceText: String?,
    @SerializedName("title") val subHeading: String?,

    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("uat") val uat: Long?,
    @SerializedName("video") val video: String?,

    @SerializedName("lottie_url") val lottieUrl: String?,
    @SerializedName("data") val data: Map<String, String>?,

    var isPlayAnimation: Boolean = true,
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes. For primary, the code reads a presence flag and
     * then an int where any nonzero value means true, so false is stored as 1, 0 and read back as
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        data = if (parcel.readInt() != 0) {
            (0 until parcel.readInt()).associate {
                // orEmpty turns a null string read back into "", so the map never holds null keys
                // or values.
                parcel.readString().orEmpty() to parcel.readString().orEmpty()
            }
        } else {
            null
        },
        parcel.readInt() == 1) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(bannerImg)
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(img)
        dest.writeString(layout)
        dest.writeString(priceText)
        if (primary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (primary) 1 else 0)
        }
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(priority)
        }
        dest.writeString(outlineText)
        dest.writeString(strikePriceText)
        dest.writeString(subHeading)
        dest.writeString(subtitle)
        dest.writeString(type)
        if (uat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(uat)
        }
        dest.writeString(video)
        dest.writeString(lottieUrl)
        // Writes the presence flag, then the entry count, then each key and value in the map's
        // iteration order, which the constructor reads back the same number of times.
        if (data != null) {
            dest.writeInt(1)
            val size = data.size
            dest.writeInt(size)
            for ((key, value) in data) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isPlayAnimation) 1 else 0)
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that the Android Parcel
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CardResponse> {
        override fun createFromParcel(parcel: Parcel): CardResponse {
            return CardResponse(parcel)
        }

        override fun newArray(size: Int): Array<CardResponse?> {
            return arrayOfNulls(size)
        }
    }

}
