/*
 * Rebuilds a PremiumSection.Vital.VitalItem from a Parcel by reading three strings and then a CTA,
 * in the same order the item is written.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.base.model.CTA

class VitalItemCreator : Parcelable.Creator<PremiumSection.Vital.VitalItem> {
    override fun createFromParcel(parcel: Parcel): PremiumSection.Vital.VitalItem {
        return PremiumSection.Vital.VitalItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<CTA>(PremiumSection.Vital.VitalItem::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<PremiumSection.Vital.VitalItem?> {
        return arrayOfNulls(size)
    }
}
