/*
 * Describes a consent permission's access mode, date range, erase time and frequency as parsed by
 * Gson, and serialises them into a Parcel. Strings go in directly, while each nested object gets a
 * 0 or 1 int flag before its own output, so a reader can tell absent from present.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ModelParcelCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PendingConsentPermission(
    @SerializedName(value = "access_mode")
    val accessMode: String?,
    @SerializedName(value = "date_range")
    val permissionDateRange: PermissionDateRange?,
    @SerializedName(value = "data_erase_at")
    val dateErase: String?,
    @SerializedName(value = "frequency")
    val frequency: FrequencyResponse?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessMode)
        // For example, no date range but a frequency writes accessMode, 0, dateErase, 1, then the
        // frequency's own fields.
        if (permissionDateRange == null) {
            writeInt(0)
        } else {
            writeInt(1)
            permissionDateRange.writeToParcel(dest, flags)
        }
        writeString(dateErase)
        if (frequency == null) {
            writeInt(0)
        } else {
            writeInt(1)
            frequency.writeToParcel(dest, flags)
        }
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingConsentPermission> = ModelParcelCreator(16) as Parcelable.Creator<PendingConsentPermission>
    }
}
