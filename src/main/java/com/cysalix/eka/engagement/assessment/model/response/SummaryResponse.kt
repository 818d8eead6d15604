/*
 * Gson model pairing optional UserResponseData with an optional success flag, made Parcelable by
 * hand: data is written first and success second, each behind a presence int.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SummaryResponse(

    @field:SerializedName("data")
    val data: UserResponseData? = null,

    @field:SerializedName("success")
    val success: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        data.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

        success.also {
            if(it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A nullable Boolean takes two ints so that all three states survive: null is 0,
                // false is 1 then 0, true is 1 then 1.
                dest.writeInt(if (it) 1 else 0)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryResponse> = object : Parcelable.Creator<SummaryResponse> {
            override fun createFromParcel(source: Parcel): SummaryResponse = SummaryResponse(
                if (source.readInt() == 0) null else UserResponseData.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else source.readInt() != 0
            )

            override fun newArray(size: Int): Array<SummaryResponse?> = arrayOfNulls(size)
        }
    }
}
