/*
 * Carries two optional lists, sources and health data, as a request body that Gson serializes and
 * that can also pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * mirror each other: sources are written and read before data, each with the same flag and size
 * layout. Changing the order or encoding on one side only would misread every value after the
 * change.
 */
package com.cysalix.eka.device.data.remote.dto.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep holds the class and its members through code shrinking, so Gson's reflection still finds
 * these fields.
 */
@Keep
data class GoogleHealthRequestData(
    @SerializedName("sources")
    val sources: List<Source>?,
    @SerializedName("data")
    val `data`: List<HealthData>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag, followed by its size and elements when present.
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (sources == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sources.size)
            val iterator = sources.iterator()
            while (iterator.hasNext()) {
                // Each element goes with its class name, which readParcelable reads back.
                out.writeParcelable(iterator.next(), flags)
            }
        }

        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                out.writeParcelable(iterator.next(), flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<GoogleHealthRequestData> {
            override fun createFromParcel(parcel: Parcel): GoogleHealthRequestData {
                return GoogleHealthRequestData(
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Source>(size).apply {
                            repeat(size) {
                                // The class loader lets readParcelable resolve each element's
                                // class, and !! makes a null entry throw instead of being added.
                                add(parcel.readParcelable(Source::class.java.classLoader)!!)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<HealthData>(size).apply {
                            repeat(size) {
                                add(parcel.readParcelable(HealthData::class.java.classLoader)!!)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GoogleHealthRequestData?> = arrayOfNulls(size)
        }
    }
}
