/*
 * Details holds a pair of optional Finding values that move through Gson and through a Parcel.
 * Each Finding is written after a 1/0 presence int, support before conflict, and is read back in
 * the same order.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class Details(
    @SerializedName("support")
    val support: Finding?,
    @SerializedName("conflict")
    val conflict: Finding?
) : Parcelable {
    /**
     * Any flag other than 1 gives null. On 1, the Finding is built by its own Parcelable creator,
     * which must consume exactly what Finding.writeToParcel wrote, or the flag read next for
     * conflict is misaligned.
     */
    constructor(p: Parcel) : this(
        when (p.readInt()) {
            1 -> parcelableCreator<Finding>().createFromParcel(p)
            else -> null
        },
        when (p.readInt()) {
            1 -> parcelableCreator<Finding>().createFromParcel(p)
            else -> null
        },
    )

    override fun writeToParcel(p: Parcel, flags: Int) {
        // For example, a present support and a null conflict write 1, then support's own data,
        // then 0.
        this.support.let { p2 -> when {p2 == null -> p.writeInt(0)
                else -> {
                    p.writeInt(1)
                    p2.writeToParcel(p, flags)
                }
            }
        }
        this.conflict.let { p2 -> when {p2 == null -> p.writeInt(0)
                else -> {
                    p.writeInt(1)
                    p2.writeToParcel(p, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Details> = object : Parcelable.Creator<Details> {
            override fun createFromParcel(p: Parcel): Details = Details(p)
            override fun newArray(size: Int): Array<Details?> = arrayOfNulls(size)
        }
    }
}
