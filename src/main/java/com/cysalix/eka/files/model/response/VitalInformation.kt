/*
 * Parsed from JSON by Gson and passed between Android components as a Parcelable with hand-written
 * serialization. writeToParcel and VitalInformationCreator must use the same order: image, title,
 * a 0/1 flag, then the cta's own data.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class VitalInformation(
    @SerializedName("image") val image: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cta") val cta: Cta?,
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VitalInformation> = VitalInformationCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(title)
        // A leading int marks whether the optional cta follows
        if (cta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cta.writeToParcel(out, flags)
        }
    }

    /**
     * Reads fields in write order; flag 0 gives a null cta, otherwise Cta's parcelize creator
     * reads the rest.
     */
    class VitalInformationCreator : Parcelable.Creator<VitalInformation> {
        override fun createFromParcel(parcel: Parcel): VitalInformation {
            return VitalInformation(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<Cta>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VitalInformation?> {
            return arrayOfNulls(size)
        }
    }
}
