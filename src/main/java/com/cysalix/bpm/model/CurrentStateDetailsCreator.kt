/*
 * Rebuilds a Scale.CurrentStateDetails from a Parcel by reading three strings in sequence, so
 * their order must match the order the writer used.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable

class CurrentStateDetailsCreator : Parcelable.Creator<Scale.CurrentStateDetails> {
    override fun createFromParcel(parcel: Parcel): Scale.CurrentStateDetails {
        return Scale.CurrentStateDetails(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Scale.CurrentStateDetails?> {
        return arrayOfNulls(size)
    }
}
