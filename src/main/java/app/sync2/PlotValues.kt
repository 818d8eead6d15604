/*
 * Holds one plot point from JSON: a label, an optional number, its text form and an optional value
 * range. Equality and hash cover all four fields. writeToParcel writes them in declaration order
 * and nests the range's own fields inside.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class PlotValues(
    @SerializedName("label")
    val label: String?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("value_string")
    val valueString: String?,
    @SerializedName("value_range")
    val valueRange: ValueRange?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlotValues) return false

        if (label != other.label) return false
        // The Any? cast compares the numbers with Double.equals, so two NaN values count as equal
        // and 0.0 differs from -0.0, in step with hashCode.
        if ((value as Any?) != other.value) return false
        if (valueString != other.valueString) return false
        if (valueRange != other.valueRange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (valueString?.hashCode() ?: 0)
        result = 31 * result + (valueRange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PlotValues(label=$label, value=$value, valueString=$valueString, valueRange=$valueRange)"

    override fun describeContents(): Int = 0
    /**
     * Strings rely on writeString's own null handling, while the number and the range each get a 0
     * or 1 marker. Example: label "a", value null, valueString "x" and a present range write "a",
     * 0, "x", 1, then the range's fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        val value = value
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
        dest.writeString(valueString)
        val valueRange = valueRange
        if (valueRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            valueRange.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlotValues> = ParcelCreator(18) as Parcelable.Creator<PlotValues>
    }
}
