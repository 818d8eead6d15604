/*
 * Carries an optional success flag from a JSON reply and writes it into a Parcel; equality and
 * hash depend on that one flag alone.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class DeviceSuccessDto(
    @SerializedName("success")
    val success: Boolean?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceSuccessDto) return false

        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int = success?.hashCode() ?: 0

    override fun toString(): String = "DeviceSuccessDto(success=$success)"

    override fun describeContents(): Int = 0
    /**
     * The three cases give distinct layouts: null writes 0, true writes 1 then 1, and false writes
     * 1 then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val success = success
        if (success == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (success) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceSuccessDto> = ParcelCreator(11) as Parcelable.Creator<DeviceSuccessDto>
    }
}
