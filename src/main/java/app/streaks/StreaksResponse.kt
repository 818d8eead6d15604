/*
 * Holds the top-level streaks reply that Gson builds, made of a success flag and its
 * StreakDetails. To parcel it, writeToParcel writes the flag and then the details' own fields into
 * the same parcel. equals and hashCode both depend on the two fields.
 */
package app.streaks

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelParcelCreator
import com.google.gson.annotations.SerializedName

class StreaksResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("details")
    val details: StreakDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as the int 1 or 0.
        dest.writeInt(if (this.success) 1 else 0)
        // The details are written inline with no presence flag, because details is non-null.
        details.writeToParcel(dest, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreaksResponse) return false
        if (success != other.success) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int {
        var result = success.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String {
        return "StreaksResponse(success=$success, details=$details)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StreaksResponse> =
            ModelParcelCreator(22) as Parcelable.Creator<StreaksResponse>
    }
}
