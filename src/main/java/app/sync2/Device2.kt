/*
 * Holds one device entry parsed from JSON, with each field bound to its snake_case key through
 * Gson's SerializedName, and writes it into an Android Parcel. equals and hashCode cover the same
 * nine properties, so entries with equal fields match in sets and maps. writeToParcel writes the
 * fields in declaration order and puts a 0 or 1 marker before each nullable number or flag.
 * CREATOR is the object the platform uses to read the parcel back.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

class Device2(
    @SerializedName("icon") val icon: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("id") val id: String,
    @SerializedName("cta") val cta: CTA?,
    @SerializedName("description") val description: String?,
    @SerializedName("sync_status") val syncStatus: Int?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("info") val info: String?,
) : Parcelable {
    /**
     * Compares all nine properties in declaration order and stops at the first mismatch; cta is
     * compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device2) return false

        if (icon != other.icon) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (cta != other.cta) return false
        if (description != other.description) return false
        if (syncStatus != other.syncStatus) return false
        if (disabled != other.disabled) return false
        if (priority != other.priority) return false
        if (info != other.info) return false

        return true
    }

    /**
     * Multiplies a running value by 31 and adds each property's hash, with null counting as 0; id
     * is never null, so it is hashed directly.
     */
    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (syncStatus?.hashCode() ?: 0)
        result = 31 * result + (disabled?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Device(icon=$icon, name=$name, id=$id, cta=$cta, description=$description, syncStatus=$syncStatus, disabled=$disabled, priority=$priority, info=$info)"

    override fun describeContents(): Int = 0
    /**
     * Strings go through writeString, which carries null itself, while Int and Boolean fields get
     * a presence marker first. Example: syncStatus 3 writes 1 then 3, and a null syncStatus writes
     * just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(name)
        dest.writeString(id)
        dest.writeParcelable(cta, flags)
        dest.writeString(description)
        val syncStatus = syncStatus
        if (syncStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(syncStatus)
        }
        val disabled = disabled
        if (disabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as ints: true writes 1 then 1, false writes 1 then 0, and null
            // writes a single 0.
            dest.writeInt(if (disabled) 1 else 0)
        }
        val priority = priority
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
        dest.writeString(info)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device2> = ParcelCreator(9) as Parcelable.Creator<Device2>
    }
}
