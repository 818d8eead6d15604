/*
 * Holds an action, title, page id and free-form JSON params, mapped from the JSON keys action,
 * title, pid and params through Gson annotations, and is Parcelable. Params cannot go into a
 * parcel directly, so they are written as JSON text and parsed back on read.
 */
package eka.care.documents.data.db.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class CTAData(
    @SerializedName("action")
    val action: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("pid")
    val pageId: String?,
    @SerializedName("params")
    val params: JsonElement?,
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them. A null params string stays
     * null and is not parsed, and each call creates a new Gson instance.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { Gson().fromJson(it, JsonElement::class.java) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(title)
        parcel.writeString(pageId)
        // Written as JSON text; the reading constructor parses it back into a JsonElement.
        parcel.writeString(params?.toString())
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find the Parcelable creator. newArray returns
     * an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<CTAData> {
        override fun createFromParcel(parcel: Parcel): CTAData {
            return CTAData(parcel)
        }

        override fun newArray(size: Int): Array<CTAData?> {
            return arrayOfNulls(size)
        }
    }
}
