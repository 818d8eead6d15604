/*
 * Three optional text pieces decoded from JSON by Gson and passed between Android components as a
 * Parcelable. The parcel stores the strings by position only, so writeToParcel and
 * createFromParcel must keep the same order: header, footer title, footer body.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegionalData(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("footer_title")
    val footerTitle: String? = null,
    @SerializedName("footer_body")
    val footerBody: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerText)
        dest.writeString(footerTitle)
        dest.writeString(footerBody)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SaveOfflineCardData calls this creator directly for its nested regional data, so this order
     * is also part of that class's parcel layout.
     */
    companion object CREATOR : Parcelable.Creator<RegionalData> {
        override fun createFromParcel(parcel: Parcel): RegionalData {
            return RegionalData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegionalData?> {
            return arrayOfNulls(size)
        }
    }
}
