/*
 * DisplayItem is a nullable list of Element values carried by Gson and by Parcel. The parcel holds
 * a presence int, then a count, then each Element's three strings, with no per-item flag.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DisplayItem(
    @SerializedName("elements")
    val elements: List<Element>?
) : Parcelable {
    /**
     * Reading calls Element(p) directly and relies on each Element consuming exactly three
     * strings. An empty list comes back as an empty list, not as null.
     */
    constructor(p: Parcel) : this(
            when (p.readInt()) {
                0 -> null
                else -> {
                    val count = p.readInt()
                    val items = mutableListOf<Element>()
                    var i = 0
                    while (i < count) {
                        items.add(Element(p))
                        ++i
                    }
                    items
                }
            },
    )

    /**
     * For example, two elements write 1, then 2, then six strings, while a null list writes only
     * 0.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        this.elements.let { p2 -> when {p2 == null -> p.writeInt(0)
                else -> {
                    p.writeInt(1)
                    p.writeInt(p2.size)
                    p2.forEach { element: Element -> element.writeToParcel(p, flags) }
                }
            }
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayItem> = object : Parcelable.Creator<DisplayItem> {
            override fun createFromParcel(p: Parcel): DisplayItem = DisplayItem(p)
            override fun newArray(size: Int): Array<DisplayItem?> = arrayOfNulls(size)
        }
    }
}
