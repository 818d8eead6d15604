/*
 * Holds a heading, a sub-heading and an icon that Gson reads from JSON and writes them to a Parcel
 * as three nullable strings.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ModelParcelCreator

@Keep
data class ItemInfo(
    @SerializedName("heading") val heading: String?,
    @SerializedName("sub_heading") val subHeading: String?,
    @SerializedName("icon") val icon: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is heading, sub-heading, icon, and the parcel must be read back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(heading)
        dest.writeString(subHeading)
        dest.writeString(icon)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ItemInfo> =
            ModelParcelCreator(3) as Parcelable.Creator<ItemInfo>
    }
}
