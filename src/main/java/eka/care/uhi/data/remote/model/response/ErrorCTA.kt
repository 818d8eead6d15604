/*
 * Holds an error call-to-action that Gson fills from the "title", "pid" and "params" keys, and
 * lets it travel in a Parcel by carrying the JSON params as text.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

@Keep
data class ErrorCTA(
    @SerializedName(value = "title")
    val errorTitle: String?,
    @SerializedName(value = "pid")
    val errorPid: String?,
    @SerializedName(value = "params")
    val errorParams: JSONObject?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three fields in a fixed order that createFromParcel must read back identically,
     * so adding a field means changing both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(errorTitle)
            writeString(errorPid)
            writeString(errorParams?.toString())
        }
    }

    class ErrorCTACreator : Parcelable.Creator<ErrorCTA> {
        /**
         * A null string yields null params, and any other text is parsed again into a JSONObject.
         */
        override fun createFromParcel(parcel: Parcel): ErrorCTA {
            return ErrorCTA(
                errorTitle = parcel.readString(),
                errorPid = parcel.readString(),
                errorParams = parcel.readString()?.let { JSONObject(it) }
            )
        }

        override fun newArray(size: Int): Array<ErrorCTA?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorCTA> = ErrorCTACreator()
    }
}
