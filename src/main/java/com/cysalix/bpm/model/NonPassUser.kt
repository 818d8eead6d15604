/*
 * Holds a left and a right CTA, either of which may be null, and moves both through a Parcel as
 * nested Parcelables.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class NonPassUser(
    @SerializedName("left_cta") val leftCta: CTA?,
    @SerializedName("right_cta") val rightCta: CTA?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * left is written first, and createFromParcel relies on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(leftCta, flags)
        writeParcelable(rightCta, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NonPassUser> = object : Parcelable.Creator<NonPassUser> {
            // Reads left and then right, using CTA's class loader to resolve the nested type, so
            // swapping the reads would swap the two CTAs.
            override fun createFromParcel(parcel: Parcel): NonPassUser = NonPassUser(
                parcel.readParcelable(CTA::class.java.classLoader),
                parcel.readParcelable(CTA::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<NonPassUser?> = arrayOfNulls(size)
        }
    }
}
