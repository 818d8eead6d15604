/*
 * Maps a JSON response with the shared error, code and action fields and a transaction_id, and
 * flattens it into an Android Parcel. Its fields and write sequence match
 * AadhaarKycResendMobileOtpResp, and only the number given to ResponseParcelCreator differs (5
 * here).
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AadhaarKycResendOtpResp(
    @SerializedName(value = "error")
    override val error: String?,
    @SerializedName(value = "code")
    override val code: Int?,
    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,
    @SerializedName(value = "transaction_id")
    val txnId: String?,
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(error)
        if (code == null) {
            writeInt(0)
        } else {
            StaticHelpers.writeIntegerToParcel(this, 1, code)
        }
        writeParcelable(errorAction, flags)
        writeString(txnId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AadhaarKycResendOtpResp> = ResponseParcelCreator(5) as Parcelable.Creator<AadhaarKycResendOtpResp>
    }
}
