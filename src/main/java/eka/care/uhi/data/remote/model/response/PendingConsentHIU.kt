/*
 * Holds the HIU id and name from a consent response and writes both into a Parcel as nullable
 * strings, id first, so a reader through CREATOR must read them in that order.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ModelParcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingConsentHIU(
    @SerializedName(value = "id")
    val hiuID: String?,
    @SerializedName(value = "name")
    val hiuName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(hiuID)
        writeString(hiuName)
        // Returning Unit from the with block gives the expression-bodied override the Unit result
        // that writeToParcel requires.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingConsentHIU> = ModelParcelCreator(14) as Parcelable.Creator<PendingConsentHIU>
    }
}
