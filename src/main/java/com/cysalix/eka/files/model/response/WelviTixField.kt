/*
 * One value read from a report page, with where it sits (file index, page and coordinates) and its
 * review state (verified, edited, discarded), passed on as a hand-written Parcelable. The order of
 * the writes is the parcel's layout: adding, dropping or moving a field means changing the
 * matching reader in the same way.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** One field (vital) read from a report: its value, range, result and where it stands on the page. */
@Keep
data class WelviTixField(
    val vitalId: String? = null,
    val ekaId: String? = null,
    var name: String? = null,
    var value: String? = null,
    var unit: String? = null,
    val range: String? = null,
    val fileIndex: Int = 0,
    val pageNum: Int = 0,
    val coordinates: List<FieldCoordinates>? = null,
    val resultId: String? = null,
    var isVerified: Boolean = false,
    val date: Long? = null,
    val result: String? = null,
    val displayResult: String? = null,
    val isEdited: Boolean = false,
    val isDiscarded: Boolean = false,
    val keepConfirmButtonEnabled: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(27) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vitalId)
        dest.writeString(ekaId)
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(unit)
        dest.writeString(range)
        // fileIndex and pageNum are non-null, so each is a bare int with no presence flag.
        dest.writeInt(fileIndex)
        dest.writeInt(pageNum)
        // coordinates goes as a flag, a count, then each FieldCoordinates writing itself; null
        // writes one 0 and is not followed by a count.
        if (coordinates == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(coordinates.size); coordinates.forEach { it.writeToParcel(dest, flags) } }
        dest.writeString(resultId)
        // Booleans go as ints, 1 for true and 0 for false.
        dest.writeInt(if (isVerified) 1 else 0)
        // The nullable date is a flag and then a long: null writes 0, and a value writes 1
        // followed by the long.
        if (date == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(date) }
        dest.writeString(result)
        dest.writeString(displayResult)
        dest.writeInt(if (isEdited) 1 else 0)
        dest.writeInt(if (isDiscarded) 1 else 0)
        dest.writeInt(if (keepConfirmButtonEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelviTixField> = MultiParcelCreator(27) as Parcelable.Creator<WelviTixField>
    }
}
