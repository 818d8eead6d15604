/*
 * A profile and how many records were found for it, carried between screens as a Parcelable whose
 * writeToParcel sets the byte layout that CREATOR must read back, field for field and in the same
 * order.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** A profile that records were found for, with their count. */
@Keep
data class RecordsProfileInfo(
    val oid: String? = null,
    val name: String? = null,
    val count: Int = 0,
    val pic: String? = null,
    val isSelected: Boolean = false,
    val classified: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(24) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(oid)
        dest.writeString(name)
        dest.writeInt(count)
        dest.writeString(pic)
        // The non-null Boolean is written as an int, 1 for true and 0 for false, with no presence
        // flag.
        dest.writeInt(if (isSelected) 1 else 0)
        // The nullable Boolean needs a presence flag before its value: null writes [0], true
        // writes [1, 1], false writes [1, 0], so the reader must read the flag first.
        if (classified == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (classified) 1 else 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordsProfileInfo> = MultiParcelCreator(24) as Parcelable.Creator<RecordsProfileInfo>
    }
}
