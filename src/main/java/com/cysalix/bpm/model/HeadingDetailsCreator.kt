/*
 * Rebuilds a PremiumSection.HeadingDetails from a Parcel by reading three strings one after
 * another, in the same order the writer put them in.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable

class HeadingDetailsCreator : Parcelable.Creator<PremiumSection.HeadingDetails> {
    override fun createFromParcel(parcel: Parcel): PremiumSection.HeadingDetails {
        return PremiumSection.HeadingDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PremiumSection.HeadingDetails?> {
        return arrayOfNulls(size)
    }
}
