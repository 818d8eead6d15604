/*
 * Lists the ways offered for creating an ABHA, decoded by Gson from the "methods" key, together
 * with the shared error fields. writeToParcel writes error, code, action, then the method list.
 * Its creator comes from ResponseParcelCreator2, not the ResponseParcelCreator used by the login
 * and consent responses.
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
import parcels.ParcelListReader

@Keep
data class CreateABHAOptionsResp(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("methods")
    val createMethods: List<ABHAOptions>?
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(error)
		// Nullable values are written as a 0/1 presence marker followed by the value
		val code = this.code
		if (code == null) {
		  dest.writeInt(0)
		} else {
		  StaticHelpers.writeIntegerAndInteger(dest, 1, code)
		}
		dest.writeParcelable(errorAction, flags)
		val createMethods = this.createMethods
		if (createMethods == null) {
		  dest.writeInt(0)
		} else {
		  // Unlike the profile lists in ConfirmLoginOtpResp, elements here get no per-element
		  // marker and are cast to non-null ABHAOptions. Every element must therefore be non-null,
		  // and the reader must not expect a marker.
		  val methodIterator =
		    ParcelListReader.writeListAndIterate(dest, 1, createMethods)
		  while (methodIterator.hasNext()) {
		    (methodIterator.next() as ABHAOptions).writeToParcel(dest, flags)
		  }
		}
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "CreateABHAOptionsResp(error=$error, code=$code, errorAction=$errorAction, createMethods=$createMethods)"
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateABHAOptionsResp> = ResponseParcelCreator2(0) as Parcelable.Creator<CreateABHAOptionsResp>
    }
}
