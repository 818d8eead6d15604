/*
 * Holds a heading and its CareContext list, filled by Gson from the SerializedName JSON keys and
 * passed between Android components as a Parcelable. writeToParcel writes heading first and then
 * the list, so reading must follow that order.
 */
package eka.care.uhi.data.remote.model.response

import parcels.ParcelListReader
import app.creators.ResponseParcelCreator2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HIPGroup(
    @SerializedName("heading") val heading: String?,
    @SerializedName("care_contexts") val careContexts: List<CareContext>?
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HIPGroup> = ResponseParcelCreator2(16) as Parcelable.Creator<HIPGroup>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        // A null list is written as a single 0 with nothing after it.
        if (careContexts == null) {
            dest.writeInt(0)
        } else {
            // Writes the presence marker and the list header, then each element follows
            val iterator = ParcelListReader.writeListHeader(dest, 1, careContexts)
            while (iterator.hasNext()) {
                (iterator.next() as CareContext).writeToParcel(dest, flags)
            }
        }
    }
}
