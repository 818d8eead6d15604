/*
 * Wraps the list of devices found under the JSON key devices and writes it into a Parcel.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class DeviceConfDto(
    @SerializedName("devices")
    val devices: List<Device2>,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceConfDto) return false

        if (devices != other.devices) return false

        return true
    }

    override fun hashCode(): Int = devices.hashCode()

    override fun toString(): String = "DeviceConfDto(devices=$devices)"

    override fun describeContents(): Int = 0
    /**
     * Writes the count, then each device's own fields back to back with no per-item null marker;
     * an empty list writes only 0. A reader needs the count first to know how many devices follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(devices.size)
        for (item in devices) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceConfDto> = ParcelCreator(10) as Parcelable.Creator<DeviceConfDto>
    }
}
