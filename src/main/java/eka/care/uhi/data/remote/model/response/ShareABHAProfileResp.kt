/*
 * Carries the result of sharing an ABHA profile with a HIP: the token number and expiry, request
 * and HIP identifiers, display text, and whether the token screen should be shown, together with
 * the shared error fields. writeToParcel emits the error, a flagged code, the action, eight
 * strings in declaration order and finally a flagged boolean. Any reader must consume them in
 * exactly that sequence.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class ShareABHAProfileResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("token_number") val tokenNumber: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("hip_id") val hipId: String?,
    @SerializedName("hip_name") val hipName: String?,
    @SerializedName("token_expiry") val expiryAt: String?,
    @SerializedName("footer") val footer: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("show_token_screen") val showToken: Boolean?,
): ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        val code = this.code
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeParcelable(errorAction, flags)
        dest.writeString(tokenNumber)
        dest.writeString(createdAt)
        dest.writeString(requestId)
        dest.writeString(hipId)
        dest.writeString(hipName)
        dest.writeString(expiryAt)
        dest.writeString(footer)
        dest.writeString(address)
        // Parcel has no nullable boolean, so the value takes two ints. Null writes 0, false writes
        // 1, 0 and true writes 1, 1.
        val showToken = this.showToken
        if (showToken == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showToken) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ShareABHAProfileResp> =
            UhiResponseCreator(3) as Parcelable.Creator<ShareABHAProfileResp>
    }
}
