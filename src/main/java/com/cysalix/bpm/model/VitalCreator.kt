/*
 * Rebuilds a PremiumSection.Vital from a Parcel: a string, then an optional list of VitalItem
 * records. The list is preceded by a 0/1 flag and a size, and each item is read through the
 * creator returned by parcelableCreator.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

class VitalCreator : Parcelable.Creator<PremiumSection.Vital> {
    override fun createFromParcel(parcel: Parcel): PremiumSection.Vital {
        return PremiumSection.Vital(
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PremiumSection.Vital.VitalItem>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<PremiumSection.Vital.VitalItem>().createFromParcel(parcel))
                }
                list
            }
        )
    }

    override fun newArray(size: Int): Array<PremiumSection.Vital?> {
        return arrayOfNulls(size)
    }
}
