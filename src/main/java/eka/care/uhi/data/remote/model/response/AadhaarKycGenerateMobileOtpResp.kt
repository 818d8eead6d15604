/*
 * Maps a JSON response with the shared error, code and action fields plus transaction_id,
 * skip_state and abha_number into one immutable object, and flattens it into an Android Parcel. It
 * is rebuilt through the shared ResponseParcelCreator, so the write order here is the order that
 * reader has to follow.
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
data class AadhaarKycGenerateMobileOtpResp(
    @SerializedName(value = "error")
    override val error: String?,
    @SerializedName(value = "code")
    override val code: Int?,
    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,
    @SerializedName(value = "transaction_id")
    val txnId: String?,
    @SerializedName(value = "skip_state")
    val skipState: String?,
    @SerializedName(value = "abha_number")
    val abhaNumber: String?,
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(error)
        // A null code is written as a single 0; otherwise the helper receives 1 and the value, so
        // the reading side must mirror both branches to stay aligned with the fields that follow.
        if (code == null) {
            writeInt(0)
        } else {
            StaticHelpers.writeIntegerToParcel(this, 1, code)
        }
        writeParcelable(errorAction, flags)
        writeString(txnId)
        writeString(skipState)
        writeString(abhaNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AadhaarKycGenerateMobileOtpResp> = ResponseParcelCreator(2) as Parcelable.Creator<AadhaarKycGenerateMobileOtpResp>
    }
}
