/*
 * Cache key made of a string plus string extras, equal by value. It is written to a Parcel as the
 * key, then the entry count, then each extra's name and value.
 */
package app.cache

import android.os.Parcel
import android.os.Parcelable
import parcelable.ParcelCreator

class CacheKey(
    val key: String,
    val extras: Map<String, String>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        // The count goes first so a reader knows how many string pairs follow.
        out.writeInt(extras.size)
        for ((k, v) in extras) {
            out.writeString(k)
            out.writeString(v)
        }
    }

    override fun equals(other: Any?) =
        this === other || (other is CacheKey && key == other.key && extras == other.extras)

    /**
     * The hash uses both fields that equals compares, so equal keys hash alike.
     */
    override fun hashCode() = 31 * key.hashCode() + extras.hashCode()

    override fun toString() = "Key(key=$key, extras=$extras)"

    companion object {
        @java.lang.Deprecated
        @JvmField val CREATOR: Parcelable.Creator<CacheKey> = ParcelCreator(4) as Parcelable.Creator<CacheKey>
    }
}
