/*
 * Pairs an icon and text string with a CTA that Gson reads from JSON, and writes all three to a
 * Parcel.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import app.creators.ModelParcelCreator

@Keep
data class Info(
    @SerializedName("icon") val icon: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("cta") val cta: CTA
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
        // writeParcelable records the CTA's class name before its contents, so a reader must
        // restore it through that class's own creator after the two strings.
        dest.writeParcelable(cta, flags)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Info> =
            ModelParcelCreator(0) as Parcelable.Creator<Info>
    }
}
