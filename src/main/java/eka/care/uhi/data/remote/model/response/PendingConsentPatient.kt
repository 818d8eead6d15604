/*
 * Wraps a single nullable patient id, read by Gson from the "id" key, and writes it as one string
 * into a Parcel, which is all a reader through CREATOR consumes.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ModelParcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingConsentPatient(
    @SerializedName(value = "id")
    val patientID: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(patientID)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingConsentPatient> = ModelParcelCreator(15) as Parcelable.Creator<PendingConsentPatient>
    }
}
