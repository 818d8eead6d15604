/*
 * Holds a banner image string and an optional CTA from Gson, and writes both to a Parcel: the
 * image first, then the CTA.
 */
package com.cysalix.eka.user.model.response

import parcel.ParcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class BannerCard(
    @SerializedName(value = "img")
    val img: String?,
    @SerializedName(value = "cta")
    val cta: CTA?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(img)
        // writeParcelable stores the CTA's class name before its fields, or just a null marker
        // when cta is null.
        dest.writeParcelable(cta, flags)
    }

    companion object {
        // Shared creator; the index selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<BannerCard> =
            ParcelableCreator(
                28
            )
    }

}
