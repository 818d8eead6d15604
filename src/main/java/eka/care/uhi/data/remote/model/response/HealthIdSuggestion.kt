/*
 * Maps a JSON response carrying error details and suggested health IDs through Gson's
 * SerializedName keys and flattens it into an Android Parcel. The error, code and action fields
 * override those of ApiErrorResponse. writeToParcel writes the error, a flagged code, the action
 * and then the suggestions, in an order that any reader of the parcel must follow.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.user.model.response.ErrorAction
import app.creators.ApiErrorResponse
import app.creators.ResponseParcelCreator2

@Keep
data class HealthIdSuggestion(
    @SerializedName("error") override val error: String?,
    @SerializedName("code") override val code: Int?,
    @SerializedName("action") override val errorAction: ErrorAction?,
    @SerializedName("suggestions") val suggestions: List<String?>?,
) : ApiErrorResponse(), Parcelable {

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        // The local copy lets the null check below pass a plain Int to writeInt.
        val code = this.code
        // Presence flag first, then the value
        if (code == null) {
            dest.writeInt(0)
        } else {
            // For code 7 this writes 1 and then 7; a null code writes only 0, so a reader must
            // check the flag before reading a value.
            dest.writeInt(1)
            dest.writeInt(code)
        }
        dest.writeParcelable(errorAction, flags)
        // writeStringList accepts a null list and null entries, so the suggestions need no flag of
        // their own.
        dest.writeStringList(suggestions)
    }

    companion object {
        // Shared creator, selected by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HealthIdSuggestion> =
            ResponseParcelCreator2(26) as Parcelable.Creator<HealthIdSuggestion>
    }
}
