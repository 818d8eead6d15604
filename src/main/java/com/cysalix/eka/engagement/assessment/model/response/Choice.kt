/*
 * Choice is filled by Gson and passed through a Parcel by a hand-written Parcelable. The
 * constructor and writeToParcel must handle id, label and selected in exactly the same order.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Choice(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("selected")
    val selected: Boolean?
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so id and label are never null
     * after unparceling.
     */
    constructor(p: Parcel) : this(
        p.readString().orEmpty(),
        p.readString().orEmpty(),
        // presence flag first, then the value as 0/1
        if (p.readInt() == 0) null else p.readInt() != 0
    )

    /**
     * The tri-state selected becomes one or two ints: null writes only 0, false writes 1 then 0,
     * and true writes 1 then 1.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(this.id)
        p.writeString(this.label)
        val selected = this.selected
        if (selected == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            p.writeInt(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Choice> = object : Parcelable.Creator<Choice> {
            override fun createFromParcel(p: Parcel): Choice = Choice(p)
            override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)
        }
    }
}
