/*
 * Wraps the list of HealthFileInfo from a JSON "files" key and writes it to a Parcel as a presence
 * flag, a count and each file's own fields in turn.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HealthQRCode(
    @SerializedName("files") val files: List<HealthFileInfo>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The local copy lets the size and loop below use the list without null checks.
        val files = this.files
        // Presence flag, then size and items
        if (files == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two files this writes 1, then 2, then both item bodies; an empty list writes 1
            // and 0, and a null list writes only 0.
            dest.writeInt(files.size)
            for (file in files) {
                // Items are written inline with no class name, so the reader must rebuild each one
                // as a HealthFileInfo.
                file.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthQRCode> =
            ResponseParcelCreator2(27) as Parcelable.Creator<HealthQRCode>
    }
}
