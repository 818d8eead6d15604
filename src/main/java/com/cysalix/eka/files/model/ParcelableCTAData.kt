/*
 * Carries four optional strings and writes them to a parcel in a fixed order, while reading back
 * is left to a shared creator.
 */
package com.cysalix.eka.files.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ModelParcelCreator2

@Keep
data class ParcelableCTAData(
    val action: String? = null,
    val title: String? = null,
    val pageId: String? = null,
    val params: String? = null
) : Parcelable {

    /**
     * Values are written one after another, so this order must match the order they are read back,
     * or every value shifts; writeString accepts null, so absent fields still keep their slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(action)
        dest.writeString(title)
        dest.writeString(pageId)
        dest.writeString(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the number selects which model it reads from a parcel
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableCTAData> = ModelParcelCreator2(16) as Parcelable.Creator<ParcelableCTAData>
    }
}
