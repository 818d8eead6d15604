/*
 * Describes one health information entry with display text, an optional enabled flag and an id;
 * Gson may leave any of them null, and all three are parcelled in declaration order.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.callbacks.StaticHelpers
import app.creators.ResponseParcelCreator2
import com.google.gson.annotations.SerializedName

@Keep
data class HIDetails(
    @SerializedName("display")
    val hiText: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("id")
    val hiType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hiText)
        // 0 marks a missing flag, 1 a present one
        val enabled = this.enabled
        // For enabled = null and hiText "Lab" the parcel holds the string, a 0, then hiType; a
        // true or false flag goes through the flagged helper instead.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            StaticHelpers.writeFlaggedBoolean(parcel, 1, enabled)
        }
        parcel.writeString(hiType)
    }

    override fun describeContents(): Int = 0

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<HIDetails> by
        (ResponseParcelCreator2(14) as Parcelable.Creator<HIDetails>)
}
