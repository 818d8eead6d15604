/*
 * Rebuilds a Scale from a Parcel: an optional Interval list, a string, an optional int, optional
 * current-state details, a CTA, and another optional int. Each optional value follows a 0/1 int
 * flag, so the read order must match the writer exactly.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.base.model.CTA
import java.util.ArrayList

class ScaleCreator : Parcelable.Creator<Scale> {
    override fun createFromParcel(parcel: Parcel): Scale {
        return Scale(
            if (parcel.readInt() == 0) null else {
                // The size comes first, then that many Interval records.
                val size = parcel.readInt()
                val list = ArrayList<Interval>(size)
                for (i in 0 until size) {
                    list.add(Interval.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Scale.CurrentStateDetails.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readParcelable<CTA>(Scale::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<Scale?> {
        return arrayOfNulls(size)
    }
}
