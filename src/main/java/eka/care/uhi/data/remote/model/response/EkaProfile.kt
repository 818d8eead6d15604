/*
 * Wraps a single oid string from the "oid" key, and writeToParcel writes just that string, null
 * included. It has no error fields and is written element by element from ConfirmLoginOtpResp's
 * Eka profile list.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class EkaProfile(
    @SerializedName("oid") val oid: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oid)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "EkaProfile(oid=$oid)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EkaProfile> = ResponseParcelCreator2(2) as Parcelable.Creator<EkaProfile>
    }
}
