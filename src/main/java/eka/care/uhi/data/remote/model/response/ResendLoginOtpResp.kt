/*
 * Holds the response to resending a login OTP: Gson fills the shared ApiErrorResponse error fields
 * and a session id from JSON, and the object can travel through Android Parcels. writeToParcel
 * fixes the field order that the shared CREATOR must read back.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class ResendLoginOtpResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("session_id") val sessionId:String?
): ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        val code = this.code
        // A null code is written as a single 0 flag. Otherwise a 1 flag precedes the value, so 404
        // is written as 1, 404.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeParcelable(errorAction, flags)
        dest.writeString(sessionId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ResendLoginOtpResp> =
            UhiResponseCreator(1) as Parcelable.Creator<ResendLoginOtpResp>
    }

}
