/*
 * Holds the reply to an OTP generation request: Gson fills the error fields inherited from
 * ApiErrorResponse plus the transaction id, and writeToParcel flattens them in the fixed order
 * error, code, action, transaction id. Reading back is left to the shared creator, so that order
 * is the contract with it and must change together with it.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator2
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class GenerateOtpResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("txn_id")
    val transactionId: String,
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        // 0 marks a missing code, 1 a present one
        val code = this.code
        // With code = null only a single 0 is written, and the action follows straight after it.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            StaticHelpers.writeFlaggedInt(parcel, 1, code)
        }
        parcel.writeParcelable(errorAction, flags)
        parcel.writeString(transactionId)
    }

    override fun describeContents(): Int = 0

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<GenerateOtpResponse> by
        (ResponseParcelCreator2(8) as Parcelable.Creator<GenerateOtpResponse>)
}
