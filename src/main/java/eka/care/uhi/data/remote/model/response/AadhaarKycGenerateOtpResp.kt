/*
 * Maps a JSON response with the shared error, code and action fields plus transaction_id and
 * mobile_number_hint, and writes it to an Android Parcel. Fields go out in declaration order, with
 * code encoded by whether it is null, and the matching read is left to the ResponseParcelCreator
 * built with 3.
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
data class AadhaarKycGenerateOtpResp(
    @SerializedName(value = "error")
    override val error: String?,
    @SerializedName(value = "code")
    override val code: Int?,
    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,
    @SerializedName(value = "transaction_id")
    val txnId: String?,
    @SerializedName(value = "mobile_number_hint")
    val mobileNumberHint: String?,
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
        writeString(mobileNumberHint)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AadhaarKycGenerateOtpResp> = ResponseParcelCreator(3) as Parcelable.Creator<AadhaarKycGenerateOtpResp>
    }
}
