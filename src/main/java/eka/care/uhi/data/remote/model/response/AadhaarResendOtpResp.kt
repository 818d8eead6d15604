/*
 * Wraps Gson-parsed error text, a code, an ErrorAction and a transaction id, with the first three
 * overriding ApiErrorResponse members, and writeToParcel emits all four in a fixed order that a
 * reader must match.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AadhaarResendOtpResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("transaction_id")
    val txnId: String?
) : ApiErrorResponse(), Parcelable {
    override fun toString(): String {
        return "AadhaarResendOtpResp(error=$error, code=$code, errorAction=$errorAction, txnId=$txnId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        // Nullable int: presence flag followed by the value
        if (code == null) {
            // For example, a null code writes a lone 0, while code 403 writes 1 and then 403, so
            // the flag decides whether a second int follows.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        // writeParcelable stores the class of errorAction together with its contents, or writes a
        // null marker when errorAction is null.
        dest.writeParcelable(errorAction, flags)
        dest.writeString(txnId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ResponseParcelCreator(10)
    }
}
