/*
 * Holds one range bound as a value string and a unit string, both read from JSON, and writes them
 * to a Parcel inline for ParameterRange.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator
import com.google.gson.annotations.SerializedName

@Keep
data class ParameterRangeInfo(
        @SerializedName("value")
        val value: String?,
        @SerializedName("unit")
        val unit: String?
) : Parcelable {

        /**
         * Writes exactly two strings, value then unit, with no presence flag; null strings are
         * recorded by writeString itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
                dest.writeString(unit)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                // Shared creator; the index selects this type
                @JvmField
                val CREATOR: Parcelable.Creator<ParameterRangeInfo> = MultiParcelCreator(21) as Parcelable.Creator<ParameterRangeInfo>
        }
}
