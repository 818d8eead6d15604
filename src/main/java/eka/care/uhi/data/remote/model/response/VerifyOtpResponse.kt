/*
 * Holds a success flag with the error text, code and action it overrides from ApiErrorResponse.
 * Gson fills it from JSON, and writeToParcel writes it to a Parcel. success is a var and can be
 * changed after parsing. The parcel layout is, in order, the error string, a presence int and the
 * code, the action as a parcelable, then a presence int and success as 0 or 1.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ApiErrorResponse
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class VerifyOtpResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("success") var success: Boolean?
) : ApiErrorResponse(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOtpResponse> = UhiResponseCreator(11) as Parcelable.Creator<VerifyOtpResponse>
    }

    override fun toString(): String {
        return "VerifyOtpResponse(error=$error, code=$code, errorAction=$errorAction, success=$success)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(error)
            // A null code writes only 0, while a code of 200 writes 1 and then 200, so a reader
            // checks the first int before reading another.
            if(code==null)
            {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(code)
            }
            writeParcelable(errorAction,flags)
            // success is mutable, so read it once before writing
            val successValue = success
            if(successValue==null)
            {
                writeInt(0)
            }else{
                writeInt(1)
                // A true value ends up as 1 then 1, false as 1 then 0, and null as a single 0.
                writeInt(if (successValue) 1 else 0)
            }
        }
    }
}
