/*
 * Banner content that Gson maps from JSON and that Android components pass along as a Parcelable.
 * Writing is done here field by field, while reading is left to the shared creator in the
 * companion, so the two must agree on layout.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.auth.MultiParcelCreator

@Keep
data class Banner(
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("banner_title")
    val bannerTitle: String? = null,
    @SerializedName("banner_link_title")
    val bannerLinkTitle: String? = null,
    @SerializedName("img")
    val img: String? = null
) : Parcelable {
    companion object {
        // Shared creator; kind 5 reads a Banner from the parcel
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = MultiParcelCreator(5) as Parcelable.Creator<Banner>
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel data is positional, so these four values go in this fixed order and the reading side
     * must take them back in exactly the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cta, flags)
        parcel.writeString(bannerTitle)
        parcel.writeString(bannerLinkTitle)
        parcel.writeString(img)
    }
}
