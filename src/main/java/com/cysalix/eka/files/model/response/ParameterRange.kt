/*
 * Carries the low and high bounds of a parameter's range, each optional, and writes them to a
 * Parcel inline as part of ParameterData. Each bound is preceded by an int flag, 0 when null and 1
 * when present, with the bound's value and unit following inline.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator
import com.google.gson.annotations.SerializedName

@Keep
data class ParameterRange(
        @SerializedName("low")
        val low: ParameterRangeInfo?,
        @SerializedName("high")
        val high: ParameterRangeInfo?
) : Parcelable {

        /**
         * With both bounds null this writes only two zero ints; the low bound always comes first.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (low == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        low.writeToParcel(dest, flags)
                }
                if (high == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        high.writeToParcel(dest, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                // Shared creator; the index selects this type
                @JvmField
                val CREATOR: Parcelable.Creator<ParameterRange> = MultiParcelCreator(20) as Parcelable.Creator<ParameterRange>
        }
}
