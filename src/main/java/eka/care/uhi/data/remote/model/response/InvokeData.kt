/*
 * Describes a request as a URL, an HTTP method and an optional InvokeBody that Gson reads from
 * JSON. writeToParcel writes the two strings and then the body behind a presence flag.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ModelParcelCreator

@Keep
data class InvokeData(
    @SerializedName("url") val url: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("body") val body: InvokeBody?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(method)
        // The local copy lets the null check below give a non-null body for the inline write.
        val body = this.body
        // Presence flag first, then the nested body
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The body is written inline with no class name, so after reading flag 1 the reader
            // must rebuild an InvokeBody from its four strings; flag 0 means no body follows.
            body.writeToParcel(dest, flags)
        }
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<InvokeData> =
            ModelParcelCreator(2) as Parcelable.Creator<InvokeData>
    }
}
