/*
 * Rebuilds a PremiumSection from a Parcel: an optional heading, an optional list of vitals, a
 * string, then an optional list of features. Each optional part follows an int flag, where 0
 * yields null. Nested records come from the CREATOR that parcelableCreator finds for their type.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class PremiumSectionCreator : Parcelable.Creator<PremiumSection> {
    override fun createFromParcel(parcel: Parcel): PremiumSection {
        return PremiumSection(
            if (parcel.readInt() == 0) null else parcelableCreator<PremiumSection.HeadingDetails>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // A present list stores its size after the flag. For example, flag 1 and size 2
                // reads two Vital records, while flag 0 gives null rather than an empty list.
                val size = parcel.readInt()
                val list = ArrayList<PremiumSection.Vital>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<PremiumSection.Vital>().createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PremiumSection.Feature>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<PremiumSection.Feature>().createFromParcel(parcel))
                }
                list
            }
        )
    }

    override fun newArray(size: Int): Array<PremiumSection?> {
        return arrayOfNulls(size)
    }
}
