/*
 * Holds an optional min and max from JSON for a plot's range, with equality, hash, a text form and
 * Parcel writing.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class PlotRange2(
    @SerializedName("min")
    val min: Double?,
    @SerializedName("max")
    val max: Double?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlotRange2) return false

        // Casting to Any? makes the comparison use Double.equals instead of IEEE numeric
        // comparison. As a result NaN equals NaN and 0.0 differs from -0.0, which matches what
        // hashCode gives.
        if ((min as Any?) != other.min) return false
        if ((max as Any?) != other.max) return false

        return true
    }

    override fun hashCode(): Int {
        var result = min?.hashCode() ?: 0
        result = 31 * result + (max?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "PlotRange(plotMin=$min, plotMax=$max)"

    override fun describeContents(): Int = 0
    /**
     * Each bound gets a 0 or 1 marker, followed by its double when present. Example: min 1.5 with
     * max null writes 1, 1.5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val min = min
        if (min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(min)
        }
        val max = max
        if (max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(max)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlotRange2> = ParcelCreator(17) as Parcelable.Creator<PlotRange2>
    }
}
