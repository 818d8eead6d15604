/*
 * Pairs an optional left and right CTA for a page, parcelled as two nested Parcelables in that
 * order.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class PageCta(
    @SerializedName("left") val left: CTA?,
    @SerializedName("right") val right: CTA?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order left, right must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(left, flags)
        writeParcelable(right, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PageCta> = object : Parcelable.Creator<PageCta> {
            // Each read passes CTA's class loader so the nested Parcelable can be created, and a
            // CTA written as null reads back as null.
            override fun createFromParcel(parcel: Parcel): PageCta = PageCta(
                parcel.readParcelable(CTA::class.java.classLoader),
                parcel.readParcelable(CTA::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<PageCta?> = arrayOfNulls(size)
        }
    }
}
