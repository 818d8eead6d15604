/*
 * Pairs a text string with a style string. Gson fills both from JSON, and writeToParcel writes
 * them to a Parcel as two strings, text first and style second.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TextData(@SerializedName("text") val text: String?,@SerializedName("style") val style: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextData> = UhiResponseCreator(10) as Parcelable.Creator<TextData>
    }

    override fun toString(): String {
        return "TextData(text=${text}, style=${style})"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // StepData calls this method directly inside its own parcel, so adding a field here
            // also changes StepData's layout.
            writeString(text)
            writeString(style)
        }
    }
}
