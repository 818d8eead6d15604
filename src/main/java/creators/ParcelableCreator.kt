package creators

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.bpm.core.Config

/**
 * Parcel reader of the BPM camera [Config] (kind 12). Reads the fields in the order that
 * Config.writeToParcel writes them: each one after a presence flag, 0 meaning null.
 */
class ParcelableCreator(private val kind: Int) : Parcelable.Creator<Config> {
    override fun createFromParcel(parcel: Parcel): Config {
        require(kind == 12) { "No parcel reader for kind $kind" }
        return Config(
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            readInt(parcel),
            readBoolean(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readInt(parcel),
            readBoolean(parcel),
            readBoolean(parcel),
            readInt(parcel),
            readInt(parcel)
        )
    }

    override fun newArray(size: Int): Array<Config?> = arrayOfNulls(size)

    private fun readInt(parcel: Parcel): Int? = if (parcel.readInt() == 0) null else parcel.readInt()

    private fun readBoolean(parcel: Parcel): Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
}
