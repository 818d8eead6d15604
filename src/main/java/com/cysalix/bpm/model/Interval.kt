/*
 * Holds a labelled range with optional float bounds and copies it into and out of a Parcel one
 * field at a time.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Interval(
    @SerializedName("start") val start: Float?,
    @SerializedName("end") val end: Float?,
    @SerializedName("label") val label: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each nullable bound is written as a flag, 0 for null or 1 followed by the float, so
     * start=null, end=2.5 writes 0, 1, 2.5, then the label.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (start == null) writeInt(0) else {
            writeInt(1)
            writeFloat(start)
        }

        if (end == null) writeInt(0) else {
            writeInt(1)
            writeFloat(end)
        }
        writeString(label)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Interval> = object : Parcelable.Creator<Interval> {
            // Reads fields in the write order, and a flag of 0 gives null without reading a float.
            override fun createFromParcel(parcel: Parcel): Interval = Interval(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Interval?> = arrayOfNulls(size)
        }
    }
}
