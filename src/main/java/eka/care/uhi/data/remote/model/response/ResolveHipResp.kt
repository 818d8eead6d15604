/*
 * Holds the response that resolves a HIP, giving its id, code and campaign alongside the shared
 * error fields. It flattens itself into a Parcel in a fixed order: the error, a presence-flagged
 * code, the action, then the three strings. Its CREATOR comes from the shared UhiResponseCreator,
 * cast to this type.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class ResolveHipResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("hip_id") val hipId: String?,
    @SerializedName("hip_code") val hipCode: String?,
    @SerializedName("campaign") val campaign: String?
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        val code = this.code
        // The flag keeps a missing code distinct from a real 0. A null code writes 0, while code 0
        // writes 1 then 0.
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeParcelable(errorAction, flags)
        dest.writeString(hipId)
        dest.writeString(hipCode)
        dest.writeString(campaign)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ResolveHipResp> =
            UhiResponseCreator(2) as Parcelable.Creator<ResolveHipResp>
    }

}
