/*
 * Holds a banner call-to-action that Gson reads through its serialized field names and that
 * travels between components as a Parcelable. Equality and hashing cover all four fields.
 */
package app.vitals

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ParcelCreator
import com.google.gson.annotations.SerializedName

class BannerCta constructor(
    @field:SerializedName("pid") val pid: String,
    @field:SerializedName("params") private val params: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("id") private val id: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes four strings in the order pid, params, title, id, and a null params, title or id
        // is written as a null string. The CREATOR built with ParcelCreator(2) has to read them
        // back in that same order.
        dest.writeString(this.pid)
        dest.writeString(this.params)
        dest.writeString(this.title)
        dest.writeString(this.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {

            return true

        }

        if (other !is BannerCta) {

            return false

        }

        if (this.pid != other.pid) {

            return false

        }

        if (this.params != other.params) {

            return false

        }

        if (this.title != other.title) {

            return false

        }

        return if (this.id != other.id) {

            false

        } else {

            true

        }

    }

    override fun hashCode(): Int {
        // Uses the multiply-by-31 scheme with 0 for null fields; pid "a" with every other field
        // null gives ((97*31)*31)*31 = 2889727.
        val i = this.pid.hashCode()
        val result = i * 31 + if (this.params != null) this.params.hashCode() else 0
        val result2 = result * 31 + if (this.title != null) this.title.hashCode() else 0
        return (result2 * 31 + (if (this.id != null) this.id.hashCode() else 0))
    }

    override fun toString(): String {
        val sb = "BannerCTA(pid=" + this.pid + ", params=" + this.params + ", title=" + this.title + ", id=" + this.id + ')'
        return sb
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2) as Parcelable.Creator<BannerCta>
    }
}
