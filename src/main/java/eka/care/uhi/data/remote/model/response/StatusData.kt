/*
 * Describes a status call as a url, a method and an optional StatusBody query, all of which can be
 * written to a Parcel.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusData(
    @SerializedName("url") val url: String?,
    @SerializedName("method") val method: String?,
    @SerializedName("query") val query: StatusBody?,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(method)
        val query = this.query
        if (query == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The body is written inline after a 1 flag rather than with writeParcelable, so no
            // class name is stored. The reader must rebuild StatusBody directly from its three
            // strings.
            query.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StatusData> =
            UhiResponseCreator(5) as Parcelable.Creator<StatusData>
    }
}
