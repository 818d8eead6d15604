/*
 * Describes an error's title, description, image, CTA and suggested method, filled in by Gson and
 * passed between Android components as a Parcelable. The writer and the reader handle the five
 * fields in the same order, with the CTA nested as its own parcelable between the image and the
 * method.
 */
package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class ErrorAction(
    @SerializedName("title") val errorTitle: String?,
    @SerializedName("description") val errorDesc: String?,
    @SerializedName("img") val errorImg: String?,
    @SerializedName("cta") val errorCTA: CTA,
    @SerializedName("suggest_method") val errorMethod: String?
) : Parcelable {
    /**
     * The CTA is read with CTA's class loader and asserted non-null. A parcel that holds a null
     * CTA therefore throws here instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(CTA::class.java.classLoader)!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorTitle)
        dest.writeString(errorDesc)
        dest.writeString(errorImg)
        // writeParcelable also records the CTA's class name, which the reading constructor
        // resolves through the class loader it passes in.
        dest.writeParcelable(errorCTA, flags)
        dest.writeString(errorMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorAction> = object : Parcelable.Creator<ErrorAction> {
            override fun createFromParcel(parcel: Parcel): ErrorAction = ErrorAction(parcel)

            override fun newArray(size: Int): Array<ErrorAction?> = arrayOfNulls(size)
        }
    }
}
