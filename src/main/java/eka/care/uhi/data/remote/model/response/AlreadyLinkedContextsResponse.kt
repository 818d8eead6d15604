/*
 * Wraps an optional linked patient record together with the shared error fields and flattens it
 * into a Parcel. The order is the error string, the marked code, the error action as a parcelable,
 * then the marked patient.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AlreadyLinkedContextsResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("patient") val patient: LinkedPatientData?
) : ApiErrorResponse(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 for present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.error)
        if (this.code == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeFlaggedInt(dest, 1, this.code)
        }

        // writeParcelable records a null errorAction itself, so no marker is written here.
        dest.writeParcelable(this.errorAction, flags)
        if (this.patient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the 1 marker, the patient writes its own fields inline, so its layout becomes
            // part of this response's layout.
            this.patient.writeToParcel(dest, flags)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlreadyLinkedContextsResponse> = ResponseParcelCreator(20) as Parcelable.Creator<AlreadyLinkedContextsResponse>
    }
}
