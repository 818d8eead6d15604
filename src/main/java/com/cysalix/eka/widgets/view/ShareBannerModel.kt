/*
 * Holds five optional text values for a share banner and writes them to a Parcel so the model can
 * be passed between Android components.
 */
package com.cysalix.eka.widgets.view

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ShareBannerModel(
    val msg: String? = null,
    val banner: String? = null,
    val shareLink: String? = null,
    val title: String? = null,
    var key: String? = null
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them; changing either order would swap
     * values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(banner)
        parcel.writeString(shareLink)
        parcel.writeString(title)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShareBannerModel> {
        override fun createFromParcel(parcel: Parcel): ShareBannerModel {
            return ShareBannerModel(parcel)
        }

        override fun newArray(size: Int): Array<ShareBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
