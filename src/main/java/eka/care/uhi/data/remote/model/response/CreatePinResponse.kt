/*
 * Reports whether creating a PIN succeeded, through a nullable success flag next to the shared
 * error fields. The field: target puts each SerializedName on the backing field that Gson reads.
 * writeToParcel writes error, code, action, then the flag, and the creator must read them in that
 * order.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator2
import app.callbacks.StaticHelpers

@Keep
data class CreatePinResponse(
    @field:SerializedName("error") override val error: String?,
    @field:SerializedName("code") override val code: Int?,
    @field:SerializedName("action") override val errorAction: ErrorAction?,
    @field:SerializedName("success") val successTxt: Boolean?,
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
		val selfObject: CreatePinResponse = this@CreatePinResponse
		val errorText = selfObject.error
		dest.writeString(errorText)
		
		// Nullable values are written as a 0/1 presence marker followed by the value
		val code = selfObject.code
		if (code == null) {
		  dest.writeInt(0)
		} else {
		  StaticHelpers.writeIntegerAndInteger(dest, 1, code)
		}
		
		val errorAction = selfObject.errorAction
		dest.writeParcelable(errorAction, flags)
		
		// The flag has three states on the wire: a lone 0 for null, or the helper call with marker
		// 1 carrying true or false. This keeps null from being folded into false.
		val successTxt = selfObject.successTxt
		if (successTxt == null) {
		  dest.writeInt(0)
		} else {
		  StaticHelpers.writeIntAndBoolean(dest, 1, successTxt)
		}
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "CreatePinResponse(error=$error, code=$code, errorAction=$errorAction, successTxt=$successTxt)"
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatePinResponse> = ResponseParcelCreator2(1) as Parcelable.Creator<CreatePinResponse>
    }
}
