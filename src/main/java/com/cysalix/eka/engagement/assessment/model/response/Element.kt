/*
 * Element is a three-string value parceled by hand in the fixed order type, text, colour.
 * DisplayItem depends on that order when it reads elements inline.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Element(
    val type: String,
    val text: String,
    val colour: String
) : Parcelable {
    /**
     * A null string in the parcel is read back as an empty string, so none of the three fields is
     * null after unparceling.
     */
    constructor(p: Parcel) : this(
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        p.readString().orEmpty()
    )

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(this.type)
        p.writeString(this.text)
        p.writeString(this.colour)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Element> = object : Parcelable.Creator<Element> {
            override fun createFromParcel(p: Parcel): Element = Element(p)
            override fun newArray(size: Int): Array<Element?> = arrayOfNulls(size)
        }
    }
}
