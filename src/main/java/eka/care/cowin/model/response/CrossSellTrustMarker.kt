/*
 * Gson-mapped count and description pair shown as a trust marker in a cross-sell header. It writes
 * count and then desc to a Parcel, and its Creator reads them back in that order. The header
 * parcels it inline by calling writeToParcel and CREATOR directly, so no class name is stored.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CrossSellTrustMarker(
    @SerializedName("count")
    var count: String? = null,
    @SerializedName("desc")
    var desc: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(count)
            writeString(desc)
        }
    }

    class Creator : Parcelable.Creator<CrossSellTrustMarker> {
        override fun createFromParcel(source: Parcel): CrossSellTrustMarker =
            CrossSellTrustMarker(
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<CrossSellTrustMarker?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossSellTrustMarker> = Creator()
    }
}
