/*
 * Holds one vital's name, unit and readings, split into unverified and regular lists, plus two
 * field identifiers and two optional call-to-action entries. It flattens them into a parcel for
 * the shared creator to read back. writeToParcel emits fields in declaration order and puts an int
 * flag before each nullable list or call-to-action entry, so a reader can tell a missing value
 * from a present one.
 */
package com.cysalix.eka.files.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cysalix.eka.files.model.response.ParameterData
import app.creators.ModelParcelCreator2
import parcels.ParcelListReader

@Keep
data class VitalReadingsModel(
    val name: String? = null,
    val unit: String?,
    val unverified: List<ParameterData>?,
    val readings: List<ParameterData>?,
    val welviTixFieldName: String,
    val welviTixFieldEkaId: String,
    val leftCTA: ParcelableCTAData? = null,
    val rightCTA: ParcelableCTAData? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(unit)
        // A lone 0 stands for a null list, so an empty list still differs from a missing one.
        if (unverified == null) {
            dest.writeInt(0)
        } else {
            // Writes the presence marker and list header, then yields the elements
            val iterator = ParcelListReader.startList(dest, 1, unverified)
            while (iterator.hasNext()) {
                (iterator.next() as ParameterData).writeToParcel(dest, flags)
            }
        }
        // Same encoding as the unverified list, and it must stay in this position so reads stay
        // aligned.
        if (readings == null) {
            dest.writeInt(0)
        } else {
            val iterator = ParcelListReader.startList(dest, 1, readings)
            while (iterator.hasNext()) {
                (iterator.next() as ParameterData).writeToParcel(dest, flags)
            }
        }
        dest.writeString(welviTixFieldName)
        dest.writeString(welviTixFieldEkaId)
        // Flag 1 comes before the entry's own four strings, while 0 alone means null.
        if (leftCTA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            leftCTA.writeToParcel(dest, flags)
        }
        if (rightCTA == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rightCTA.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the number selects which model it reads from a parcel
        @JvmField
        val CREATOR: Parcelable.Creator<VitalReadingsModel> = ModelParcelCreator2(17) as Parcelable.Creator<VitalReadingsModel>
    }
}
