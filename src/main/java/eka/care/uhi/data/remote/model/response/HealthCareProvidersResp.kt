/*
 * Describes a health care provider response: an identifier, the facilityType strings stored in
 * healthIdNumber, an isHIP flag and form details, along with the error, code and action fields
 * overridden from ApiErrorResponse. writeToParcel writes all seven fields in declaration order, so
 * a reader has to match that sequence field by field.
 */
package eka.care.uhi.data.remote.model.response

import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator2
import com.cysalix.eka.user.model.response.ErrorAction
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthCareProvidersResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("identifier") val identifier: HospitalIdentifier?,
    @SerializedName("facilityType") val healthIdNumber: List<String>?,
    @SerializedName("isHIP") val isHIP: Boolean,
    @SerializedName("form") val formDetails: FormDetails?
) : ApiErrorResponse(), Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthCareProvidersResp> =
            ResponseParcelCreator2(20) as Parcelable.Creator<HealthCareProvidersResp>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        if (code == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeIntegerToParcel(dest, 1, code)
        }
        // errorAction goes through writeParcelable, which handles null itself, unlike the nested
        // objects below, which get an explicit 0 or 1 marker.
        dest.writeParcelable(errorAction, flags)
        if (identifier == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            identifier.writeToParcel(dest, flags)
        }
        // writeStringList also handles a null list itself, so no marker is written here.
        dest.writeStringList(healthIdNumber)
        dest.writeInt(if (isHIP) 1 else 0)
        if (formDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            formDetails.writeToParcel(dest, flags)
        }
    }
}
