/*
 * Holds a success flag with the error text, code and action it overrides from ApiErrorResponse,
 * and writes itself to a Parcel. Gson fills it from JSON using the serialized names. The order of
 * writes in writeToParcel is the parcel layout, so the creator has to read the fields back in
 * exactly that order.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class SuccessResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("success") val success: Boolean?
) : ApiErrorResponse(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessResponse> = UhiResponseCreator(9) as Parcelable.Creator<SuccessResponse>
    }

    override fun toString(): String {
        return "SuccessResponse(error=$error, code=$code, errorAction=$errorAction, success=$success)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.let {

                writeString(error)
                // code is an Int?, so a presence int goes first: null writes only 0, while 404
                // writes 1 and then 404.
                if (code == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(code)
                }
                // writeParcelable records the object's class and can write null itself, so no
                // presence int is needed here.
                writeParcelable(errorAction, flags)
                if (success == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Parcel has no nullable Boolean, so after the presence int true is written as
                    // 1 and false as 0.
                    writeInt(if (success) 1 else 0)
                }
            }
        }
    }
}
