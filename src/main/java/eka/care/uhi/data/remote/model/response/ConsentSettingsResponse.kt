/*
 * Carries consent preferences for one health ID. Gson maps the JSON keys to these properties
 * alongside the inherited error fields, and writeToParcel serialises them into a Parcel for
 * passing between Android components. The three PreferencesDetails blocks share one pattern: an
 * int marker, either 0 for absent or 1 followed by the block's own fields. This lets a reader tell
 * a missing block from an empty one. The CREATOR must read fields back in exactly the order they
 * are written here.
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

@Keep
data class ConsentSettingsResponse(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("health_id") val phrAddress: String?,
    @SerializedName("subscription") val subscriptionDetails: PreferencesDetails?,
    @SerializedName("auto_approval") val autoApprovalDetails: PreferencesDetails?,
    @SerializedName("authorization") val authorizeDetails: PreferencesDetails?
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
		val selfObject: ConsentSettingsResponse = this@ConsentSettingsResponse
		val error = selfObject.error
		dest.writeString(error)
		
		// Nullable values are written as a 0/1 presence marker followed by the value
		val code = selfObject.code
		if (code == null) {
		  dest.writeInt(0)
		} else {
		  StaticHelpers.writeIntegerAndInteger(dest, 1, code)
		}
		dest.writeParcelable(selfObject.errorAction, flags)
		
		// Strings go straight to writeString, which accepts null, so phrAddress and error carry no
		// separate marker.
		val phrAddress = selfObject.phrAddress
		dest.writeString(phrAddress)
		
		// The order is subscription, then auto approval, then authorization. All three blocks are
		// the same type, so swapping two of them would still parse without error but would hand
		// one block's fields to another on read.
		val subscriptionDetails = selfObject.subscriptionDetails
		if (subscriptionDetails == null) {
		  dest.writeInt(0)
		} else {
		  dest.writeInt(1)
		  subscriptionDetails.writeToParcel(dest, flags)
		}
		
		val autoApprovalDetails = selfObject.autoApprovalDetails
		if (autoApprovalDetails == null) {
		  dest.writeInt(0)
		} else {
		  dest.writeInt(1)
		  autoApprovalDetails.writeToParcel(dest, flags)
		}
		
		val authorizeDetails = selfObject.authorizeDetails
		if (authorizeDetails == null) {
		  dest.writeInt(0)
		} else {
		  dest.writeInt(1)
		  authorizeDetails.writeToParcel(dest, flags)
		}
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ConsentSettingsResponse(error=$error, code=$code, errorAction=$errorAction, " +
                "phrAddress=$phrAddress, subscriptionDetails=$subscriptionDetails, " +
                "autoApprovalDetails=$autoApprovalDetails, authorizeDetails=$authorizeDetails)"
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentSettingsResponse> = ResponseParcelCreator(29) as Parcelable.Creator<ConsentSettingsResponse>
    }
}
