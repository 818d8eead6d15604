/*
 * Wraps the list of HealthFileInfo entries under the files JSON key and parcels it as one optional
 * list.
 */
package eka.care.uhi.data.remote.model.response

import parcels.ParcelListReader
import app.creators.ResponseParcelCreator2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthCard(
    @SerializedName("files") val files: List<HealthFileInfo>?
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthCard> = ResponseParcelCreator2(19) as Parcelable.Creator<HealthCard>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With no list, only a 0 is written. Otherwise the header is followed by each
        // HealthFileInfo writing its own asset_url, file_type and share_text strings.
        if (files == null) {
            dest.writeInt(0)
        } else {
            // Writes the presence marker and the list header, then each element follows
            val iterator = ParcelListReader.writeListHeader(dest, 1, files)
            while (iterator.hasNext()) {
                (iterator.next() as HealthFileInfo).writeToParcel(dest, flags)
            }
        }
    }
}
