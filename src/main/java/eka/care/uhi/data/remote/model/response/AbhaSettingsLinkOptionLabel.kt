/*
 * Carries display labels for the records and vitals categories as string-to-string maps and writes
 * them to a Parcel. AbhaSettingsGetLinkPrefResp writes this object inline, with no marker of its
 * own. Each present map becomes a marker, an entry count, then alternating key and value strings.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import app.creators.ResponseParcelCreator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AbhaSettingsLinkOptionLabel(
    @SerializedName("records") val recordsLabels: HashMap<String, String>?,
    @SerializedName("vitals") val vitalsLabels: HashMap<String, String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each map is preceded by a marker: 0 for null, 1 for present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.recordsLabels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count precedes the pairs, so an empty map writes 1, then 0, and no strings.
            dest.writeInt(this.recordsLabels.size)
            val recordsIterator: Iterator<*> = this.recordsLabels.entries.iterator()

            while (recordsIterator.hasNext()) {
                val entry = recordsIterator.next() as Map.Entry<*, *>
                dest.writeString(entry.key as String?)
                // writeString accepts null, so a null label value needs no extra marker here.
                dest.writeString(entry.value as String?)
            }
        }

        // Vitals follow records, and swapping these blocks would change the layout the reader
        // expects.
        if (this.vitalsLabels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.vitalsLabels.size)
            val vitalsIterator = this.vitalsLabels.entries.iterator()

            while (vitalsIterator.hasNext()) {
                val entry = vitalsIterator.next() as Map.Entry<*, *>
                dest.writeString(entry.key as String?)
                dest.writeString(entry.value as String?)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbhaSettingsLinkOptionLabel> = ResponseParcelCreator(19) as Parcelable.Creator<AbhaSettingsLinkOptionLabel>
    }
}
