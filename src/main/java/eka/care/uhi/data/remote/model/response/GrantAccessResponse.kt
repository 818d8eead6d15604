/*
 * Holds the reply to a grant-access request: the inherited error fields plus a list of consents,
 * each a GrantAccess. writeToParcel writes error, code and action as the other error responses do,
 * then the consent list as a 0 for null or a started list whose items each write their own id and
 * status. Reading is left to the shared creator, so the order here is fixed.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator2
import parcels.ParcelListReader
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class GrantAccessResponse(
    @SerializedName("error")
    override val error: String?,
    @SerializedName("code")
    override val code: Int?,
    @SerializedName("action")
    override val errorAction: ErrorAction?,
    @SerializedName("consents")
    val grantAccessList: List<GrantAccess>?,
) : ApiErrorResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        // 0 marks a missing code, 1 a present one
        val code = this.code
        if (code == null) {
            parcel.writeInt(0)
        } else {
            StaticHelpers.writeFlaggedInt(parcel, 1, code)
        }
        parcel.writeParcelable(errorAction, flags)
        // With two consents the tail is the list start followed by id, status, id, status.
        val grantAccessList = this.grantAccessList
        if (grantAccessList == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListReader.startList(parcel, 1, grantAccessList)
            while (iterator.hasNext()) {
                (iterator.next() as GrantAccess).writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<GrantAccessResponse> by
        (ResponseParcelCreator2(13) as Parcelable.Creator<GrantAccessResponse>)
}
