/*
 * Holds a Gson-parsed reply made of error text, a numeric code, an ErrorAction and a transaction
 * id, where the first three override ApiErrorResponse members, and writes all four values to a
 * Parcel in one fixed order.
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
data class AadhaarOnboardingResendMobileOtpResp(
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
        return "AadhaarOnboardingResendMobileOtpResp(error=$error, code=$code, errorAction=$errorAction, txnId=$txnId)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        // Nullable int: presence flag followed by the value
        if (code == null) {
            // For example, a null code writes only 0, while code 401 writes 1 and then 401, so any
            // reader must check this flag before reading another int.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeParcelable(errorAction, flags)
        dest.writeString(txnId)
    }

    /**
     * Zero means none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ResponseParcelCreator(7)
    }
}
