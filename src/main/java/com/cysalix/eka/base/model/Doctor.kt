/*
 * Holds a doctor entry parsed by Gson and carries it through a Parcel. Unlike the other models
 * here, the reading is done directly in CREATOR.createFromParcel, so that call and writeToParcel
 * must keep matching field order. title has no default, so every construction must pass it.
 * hasAnimated has no SerializedName, defaults to false, and survives parcelling.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Doctor(
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("title")
    val title: String?,
    @SerializedName("ds")
    val ds: String? = null,
    @SerializedName("doctor_oid")
    val doctorOid: String? = null,
    @SerializedName("pic")
    val pic: String? = null,
    @SerializedName("cta")
    val cta: CTA? = null,
    var hasAnimated: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userName)
        dest.writeString(title)
        dest.writeString(ds)
        dest.writeString(doctorOid)
        dest.writeString(pic)
        // The 0 or 1 flag lets the reader skip the CTA body when cta is null, instead of reading
        // CTA fields that were never written.
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasAnimated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Doctor> {
        override fun createFromParcel(parcel: Parcel): Doctor {
            // The positional arguments follow writeToParcel: five strings, then the CTA flag and
            // body, then hasAnimated, where only 1 gives true.
            return Doctor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) CTA.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<Doctor?> {
            return arrayOfNulls(size)
        }
    }
}
