/*
 * Reports through exists whether something exists, next to the error, code and action fields it
 * overrides from ApiErrorResponse. Gson fills it from JSON, and writeToParcel flattens it in the
 * order error, code, action, exists.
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
data class HealthAvailabilityResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("exists") val exists: Boolean
) : ApiErrorResponse(), Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthAvailabilityResponse> =
            ResponseParcelCreator2(18) as Parcelable.Creator<HealthAvailabilityResponse>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        // A null code is written as a single 0. Otherwise StaticHelpers.writeIntegerToParcel gets
        // marker 1 and the value.
        if (code == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeIntegerToParcel(dest, 1, code)
        }
        dest.writeParcelable(errorAction, flags)
        // The boolean is written as an int: 1 for true, 0 for false.
        dest.writeInt(if (exists) 1 else 0)
    }
}
