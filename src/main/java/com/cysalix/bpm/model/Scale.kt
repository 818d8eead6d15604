/*
 * Models a reading state that is parsed from JSON through Gson SerializedName keys and passed
 * between Android components as a Parcelable. Scale's Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. The nullable ints, the interval list and the nested
 * details each carry a leading 0/1 int, while the strings and the CTA rely on Parcel's own null
 * handling.
 */
package com.cysalix.bpm.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class Scale (
    @SerializedName("intervals")
    val intervals: List<Interval>?,
    @SerializedName("current_state")
    val currentState: String?,
    @SerializedName("confidence")
    val confidence: Int?,
    @SerializedName("current_state_details")
    val currentStateDetails: CurrentStateDetails?,
    @SerializedName("bpm_cta")
    val bpmCta: CTA?,
    @SerializedName("bpm")
    val bpm: Int?,
) : Parcelable {
    /**
     * Its three strings are written and read in the order state, id, icon. writeString and
     * readString carry null themselves, so no presence flag is needed.
     */
    @Keep
    data class CurrentStateDetails (
        @SerializedName("state")
        val state: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("icon")
        val icon: String?
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(state)
            parcel.writeString(id)
            parcel.writeString(icon)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "CurrentStateDetails(state=$state, id=$id, icon=$icon)"
        }

        /**
         * Android looks up the companion named CREATOR to rebuild instances from a Parcel. Scale's
         * constructor also calls it directly to read the nested value.
         */
        companion object CREATOR : Parcelable.Creator<CurrentStateDetails> {
            override fun createFromParcel(parcel: Parcel): CurrentStateDetails {
                return CurrentStateDetails(parcel)
            }

            override fun newArray(size: Int): Array<CurrentStateDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Interval.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else CurrentStateDetails.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(CTA::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The order here must match the Parcel constructor step for step, or every later read picks up
     * the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (intervals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two intervals this writes 1, then 2, then each interval's own data. A null list
            // writes only 0, and the reader's List(size) rebuilds exactly that many items.
            parcel.writeInt(intervals.size)
            for (interval in intervals) {
                interval.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(currentState)
        if (confidence == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confidence)
        }
        if (currentStateDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currentStateDetails.writeToParcel(parcel, flags)
        }
        // writeParcelable stores the object's class with its data and handles null itself. That is
        // why the reader passes CTA's class loader and reads no presence flag.
        parcel.writeParcelable(bpmCta, flags)
        if (bpm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bpm)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Scale(intervals=$intervals, currentState=$currentState, confidence=$confidence, currentStateDetails=$currentStateDetails, bpmCta=$bpmCta, bpm=$bpm)"
    }

    companion object CREATOR : Parcelable.Creator<Scale> {
        override fun createFromParcel(parcel: Parcel): Scale {
            return Scale(parcel)
        }

        override fun newArray(size: Int): Array<Scale?> {
            return arrayOfNulls(size)
        }
    }
}
