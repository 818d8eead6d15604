/*
 * Card content, counts and regional text decoded by Gson and carried between Android components as
 * a Parcelable. The JSON keys total_vaccine and total_certificate fill slotsBookedCount and
 * certsDownloadedCount. Parceling writes seven values in a fixed order that createFromParcel reads
 * back one for one, so adding or moving a field means changing both methods together.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class SaveOfflineCardData(
    @SerializedName("card_title")
    val cardTitle: String? = null,
    @SerializedName("card_desc")
    val cardDesc: String? = null,
    @SerializedName("card_img")
    val cardImg: String? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("total_vaccine")
    val slotsBookedCount: String? = null,
    @SerializedName("total_certificate")
    val certsDownloadedCount: String? = null,
    @SerializedName("regional_data")
    val regionalData: RegionalData? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardTitle)
        dest.writeString(cardDesc)
        dest.writeString(cardImg)
        // writeParcelable records the CTA's class name, which createFromParcel resolves with this
        // class's loader.
        dest.writeParcelable(cta, flags)
        dest.writeString(slotsBookedCount)
        dest.writeString(certsDownloadedCount)
        // Presence flag, then the nested data written inline
        val regionalData = this.regionalData
        if (regionalData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            regionalData.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveOfflineCardData> {
        override fun createFromParcel(parcel: Parcel): SaveOfflineCardData {
            // Arguments must follow the write order; regional data is rebuilt only when the flag
            // read is nonzero, so a flag of 0 gives null without reading any more of the parcel.
            return SaveOfflineCardData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(SaveOfflineCardData::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else RegionalData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SaveOfflineCardData?> {
            return arrayOfNulls(size)
        }
    }
}
