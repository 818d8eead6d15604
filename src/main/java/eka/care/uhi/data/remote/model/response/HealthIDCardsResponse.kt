/*
 * Models the top-level reply: a success flag, an error message and the card data. Nullable
 * non-string fields are parcelled with an int presence marker ahead of the value.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HealthIDCardsResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("data")
    val data: HealthIDCardData?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag followed by the boolean as an int
        val success = this.success
        // A nullable Boolean needs two ints: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0.
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
        // error has no presence flag because writeString records null on its own.
        dest.writeString(error)
        val data = this.data
        // data carries its own flag inside HealthIDCardData, so a present wrapper with a null list
        // writes 1 here and then 0.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HealthIDCardsResponse> = ResponseParcelCreator2(24) as Parcelable.Creator<HealthIDCardsResponse>
    }
}
