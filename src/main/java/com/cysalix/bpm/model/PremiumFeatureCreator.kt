/*
 * Rebuilds a PremiumSection.Feature from a Parcel: three strings, then a CTA loaded with the
 * Feature class's class loader, then a last string, all in the writer's order.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.base.model.CTA

class PremiumFeatureCreator : Parcelable.Creator<PremiumSection.Feature> {
    override fun createFromParcel(parcel: Parcel): PremiumSection.Feature {
        return PremiumSection.Feature(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable<CTA>(PremiumSection.Feature::class.java.classLoader),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<PremiumSection.Feature?> {
        return arrayOfNulls(size)
    }
}
