/*
 * Holds a Gson-mapped response with the shared error fields, a transaction id and a mobile number
 * hint, and makes it Parcelable so it can travel in a Bundle or Intent. writeToParcel puts the
 * fields into the Parcel in a fixed order. The shared ResponseParcelCreator, picked by a type
 * number, is the CREATOR, so it must read back in that same order.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AadhaarOnboardingGenerateOtpResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("transaction_id") val txnId: String?,
    @SerializedName("mobile_number_hint") val mobileNumberHint: String?,
) : ApiErrorResponse(), Parcelable {

    /**
     * The write order is error, the code marker and code, errorAction, txnId, then
     * mobileNumberHint. For example, code 404 writes 1 and then 404, while a null code writes only
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        val code = this.code
        // A 0/1 marker tells the reader whether a code follows
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        // writeParcelable also records errorAction's class so the reader can rebuild it, and it
        // handles null.
        dest.writeParcelable(errorAction, flags)
        dest.writeString(txnId)
        dest.writeString(mobileNumberHint)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; 6 selects this response type
        @JvmField
        val CREATOR: Parcelable.Creator<AadhaarOnboardingGenerateOtpResp> = ResponseParcelCreator(6) as Parcelable.Creator<AadhaarOnboardingGenerateOtpResp>
    }
}
