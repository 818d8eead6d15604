/*
 * Holds an API response carrying the shared error fields plus per-category boolean link
 * preferences and their labels, and flattens it into a Parcel. Fields go out in declaration order:
 * the label object writes itself inline, and each settings map is written as a marker, a size,
 * then key/value pairs, so the CREATOR must read back the same sequence.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.StaticHelpers
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction

@Keep
data class AbhaSettingsGetLinkPrefResp(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("label") val label: AbhaSettingsLinkOptionLabel,
    @SerializedName("records") val recordsSettings: HashMap<String, Boolean>?,
    @SerializedName("vitals") val vitalsSettings: HashMap<String, Boolean>?
) : ApiErrorResponse(), Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a marker: 0 for null, 1 for present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.error)
        // A null code writes only the 0 marker, with no value slot after it.
        if (this.code == null) {
            dest.writeInt(0)
        } else {
            StaticHelpers.writeFlaggedInt(dest, 1, this.code)
        }
        dest.writeParcelable(this.errorAction, flags)
        // label is typed non-null, so it is written inline with no presence marker of its own.
        this.label.writeToParcel(dest, flags)
        if (this.recordsSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the pairs so a reader knows how many to consume; for {"x":
            // true, "y": null} the stream is 1, 2, "x" with a flagged true, then "y" with a lone
            // 0, in HashMap iteration order.
            dest.writeInt(this.recordsSettings.size)
            val recordsIterator: Iterator<*> = this.recordsSettings.entries.iterator()

            while (recordsIterator.hasNext()) {
                val entry = recordsIterator.next() as Map.Entry<*, *>
                dest.writeString(entry.key as String?)
                val value = entry.value as Boolean?
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    StaticHelpers.writeFlaggedBoolean(dest, 1, value)
                }
            }
        }

        // Vitals use the same layout as records and must stay after them.
        if (this.vitalsSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.vitalsSettings.size)
            val vitalsIterator = this.vitalsSettings.entries.iterator()

            while (vitalsIterator.hasNext()) {
                val entry = vitalsIterator.next() as Map.Entry<*, *>
                dest.writeString(entry.key as String?)
                val value = entry.value as Boolean?
                if (value == null) {
                    dest.writeInt(0)
                } else {
                    StaticHelpers.writeFlaggedBoolean(dest, 1, value)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbhaSettingsGetLinkPrefResp> = ResponseParcelCreator(18) as Parcelable.Creator<AbhaSettingsGetLinkPrefResp>
    }
}
