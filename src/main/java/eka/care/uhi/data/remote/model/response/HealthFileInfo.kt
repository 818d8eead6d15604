/*
 * Describes one file by its asset URL, file type and share text, mapped from JSON by Gson and
 * parcelled as three nullable strings.
 */
package eka.care.uhi.data.remote.model.response

import app.creators.ResponseParcelCreator2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HealthFileInfo(
    @SerializedName("asset_url") val assetUrl: String?,
    @SerializedName("file_type") val fileType: String?,
    @SerializedName("share_text") val shareText: String?
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthFileInfo> = ResponseParcelCreator2(21) as Parcelable.Creator<HealthFileInfo>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The three strings are written in declaration order with no markers, since writeString
        // accepts null directly.
        dest.writeString(assetUrl)
        dest.writeString(fileType)
        dest.writeString(shareText)
    }
}
