/*
 * Holds one option with a title, description and type, which Gson reads from the JSON keys named
 * in SerializedName, and which Android passes between components as a Parcelable.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ModelParcelCreator
import com.google.gson.annotations.SerializedName

@Keep
data class ABHAOptions(
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ABHAOptions> = ModelParcelCreator(28) as Parcelable.Creator<ABHAOptions>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The strings are written in the order title, desc, type, so any reader of this parcel
        // must read them back in that same order.
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(type)
    }
}
