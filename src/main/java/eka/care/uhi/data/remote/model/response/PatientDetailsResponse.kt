/*
 * Carries one consent record from the server, plus the error fields inherited from
 * ApiErrorResponse, and flattens it into an Android Parcel. Gson fills the properties from the
 * JSON keys named in the annotations. writeToParcel writes plain values as strings. Each nullable
 * nested object or list goes behind an int flag, 0 for absent and 1 for present, followed by that
 * value's own writeToParcel output. Whatever reads through CREATOR has to consume the fields in
 * exactly this order.
 */
package eka.care.uhi.data.remote.model.response

import parcels.ParcelListReader
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ModelParcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class PatientDetailsResponse(

    @SerializedName(value = "error")
    override val error: String?,
    @SerializedName(value = "code")
    override val code: Int?,
    @SerializedName(value = "action")
    override val errorAction: ErrorAction?,

    @SerializedName(value = "type")
    val type: String?,
    @SerializedName(value = "created_at")
    val createdAt: String?,
    @SerializedName(value = "last_updated")
    val lastUpdated: String?,
    @SerializedName(value = "data_erase_at")
    val dateExpire: String?,
    @SerializedName(value = "status")
    val status: String?,
    @SerializedName(value = "id")
    val consentID: String?,
    @SerializedName(value = "purpose")
    val purpose: PendingConsentPurpose?,
    @SerializedName(value = "hiu")
    val hiuDetails: PendingConsentHIU?,
    @SerializedName(value = "requester")
    val requesterDetails: RequesterDetails?,
    @SerializedName(value = "categories")
    val subscriptionCategories: List<String>?,
    @SerializedName(value = "hi_types")
    val hiTypes: List<HIDetails>?,
    @SerializedName(value = "date_range")
    val dateRange: PermissionDateRange?,
    @SerializedName(value = "providers")
    val artefactDetails: List<ArtefactDetails>?
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(error)
            // A null code writes only the flag 0; otherwise the helper gets flag 1 with the value,
            // matching the 0/1 convention used below.
            if (code == null) writeInt(0) else StaticHelpers.writeIntegerToParcel(dest, 1, code)
            writeParcelable(errorAction, flags)
            writeString(type)
            writeString(createdAt)
            writeString(lastUpdated)
            writeString(dateExpire)
            writeString(status)
            writeString(consentID)
            if (purpose == null) {
                writeInt(0)
            } else {
                writeInt(1)
                purpose.writeToParcel(dest, flags)
            }
            if (hiuDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                hiuDetails.writeToParcel(dest, flags)
            }
            if (requesterDetails == null) {
                writeInt(0)
            } else {
                writeInt(1)
                requesterDetails.writeToParcel(dest, flags)
            }
            // Parcel.writeStringList handles a null list by itself, so the categories need no flag
            // here.
            writeStringList(subscriptionCategories)
            if (hiTypes == null) {
                writeInt(0)
            } else {
                // The helper is given flag 1 and the list, and the loop walks what it returns,
                // casting each element back to HIDetails and writing it in list order.
                for (writeValue in ParcelListReader.writeListAndGetIterator(
                    dest,
                    1,
                    hiTypes
                )) {
                    (writeValue as HIDetails).writeToParcel(dest, flags)
                }
            }
            if (dateRange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dateRange.writeToParcel(dest, flags)
            }
            if (artefactDetails == null) {
                writeInt(0)
            } else {
                for (writeValue in ParcelListReader.writeListAndGetIterator(
                    dest,
                    1,
                    artefactDetails
                )) {
                    (writeValue as ArtefactDetails).writeToParcel(dest, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatientDetailsResponse> = ModelParcelCreator(13) as Parcelable.Creator<PatientDetailsResponse>
    }
}
