/*
 * Holds the result of confirming a login OTP. Gson fills it from JSON: the error, code and action
 * fields inherited from ApiErrorResponse, plus two optional profile lists. writeToParcel flattens
 * it into an Android Parcel in a fixed order: error, code, action, the "nhdm_profiles" list, then
 * the Eka profiles. CREATOR supplies the reverse path, so both sides must agree on that order
 * field for field.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator
import app.callbacks.StaticHelpers
import parcels.ParcelListReader

@Keep
data class ConfirmLoginOtpResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("nhdm_profiles") val ndhmProfiles: List<NDHMProfile>?,
    @SerializedName("eka_profiles") val ekaProfiles: List<EkaProfile>?
) : ApiErrorResponse(), Parcelable {

    /**
     * Each list gets a presence marker for the whole list and a 0/1 marker for each element, so
     * null entries inside a list survive the round trip. For example, [p, null] goes through the
     * helper call with marker 1, then writes 1 plus p's fields, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
		val selfObject: ConfirmLoginOtpResp = this@ConfirmLoginOtpResp
		dest.writeString(selfObject.error)
		
		// Nullable values are written as a 0/1 presence marker followed by the value
		val code = selfObject.code
		if (code == null) {
		  dest.writeInt(0)
		} else {
		  StaticHelpers.writeIntegerAndInteger(dest, 1, code)
		}
		// writeParcelable records a null itself, so errorAction needs no explicit marker.
		dest.writeParcelable(selfObject.errorAction, flags)
		
		val ndhmProfilesList = selfObject.ndhmProfiles
		if (ndhmProfilesList == null) {
		  dest.writeInt(0)
		} else {
		  val ndhmIterator = ParcelListReader.writeListAndIterate(dest, 1, ndhmProfilesList)
		  while (ndhmIterator.hasNext()) {
		    val ndhmProfile = ndhmIterator.next() as NDHMProfile?
		    if (ndhmProfile == null) {
		      dest.writeInt(0)
		    } else {
		      dest.writeInt(1)
		      ndhmProfile.writeToParcel(dest, flags)
		    }
		  }
		}
		
		val ekaProfiles = selfObject.ekaProfiles
		if (ekaProfiles == null) {
		  dest.writeInt(0)
		} else {
		  val ekaIterator = ParcelListReader.writeListAndIterate(dest, 1, ekaProfiles)
		  while (ekaIterator.hasNext()) {
		    val ekaProfile = ekaIterator.next() as EkaProfile?
		    if (ekaProfile == null) {
		      dest.writeInt(0)
		    } else {
		      dest.writeInt(1)
		      ekaProfile.writeToParcel(dest, flags)
		    }
		  }
		}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmLoginOtpResp> = ResponseParcelCreator(28) as Parcelable.Creator<ConfirmLoginOtpResp>
    }
}
