/*
 * Pairs an optional HealthCard with an optional HealthQRCode from the card and qr_code JSON keys,
 * and parcels the card first, each object behind a 0 or 1 marker.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ResponseParcelCreator2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthAssets(
    @SerializedName("card") val card: HealthCard?,
    @SerializedName("qr_code") val qrCode: HealthQRCode?
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthAssets> = ResponseParcelCreator2(17) as Parcelable.Creator<HealthAssets>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks an absent object, and a 1 is followed by that object's own fields. With card
        // null and qrCode set, the output is 0, then 1, then the QR code's data.
        if (card == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            card.writeToParcel(dest, flags)
        }
        if (qrCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            qrCode.writeToParcel(dest, flags)
        }
    }
}
