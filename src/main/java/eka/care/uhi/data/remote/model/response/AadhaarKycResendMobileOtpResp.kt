/*
 * Maps a JSON response holding the shared error, code and action fields plus a transaction_id, and
 * can write itself to an Android Parcel. The write order is error, code, action, then transaction
 * id, and the reader from ResponseParcelCreator(4) has to consume the same sequence.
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
data class AadhaarKycResendMobileOtpResp(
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
        // writeParcelable accepts a null errorAction and otherwise records its class before its
        // contents, so the action is restored as its own Parcelable.
        writeParcelable(errorAction, flags)
        writeString(txnId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AadhaarKycResendMobileOtpResp> = ResponseParcelCreator(4) as Parcelable.Creator<AadhaarKycResendMobileOtpResp>
    }
}
