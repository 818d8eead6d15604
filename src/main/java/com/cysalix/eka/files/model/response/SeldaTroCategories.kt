package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** A category of records found in a synced account, with the records per profile. */
@Keep
data class SeldaTroCategories(
    val tabTitle: String? = null,
    val tabCount: Int = 0,
    val id: String? = null,
    val description: String? = null,
    val docs: List<RecordsProfileInfo>? = null,
    val icon: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(15) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tabTitle)
        dest.writeInt(tabCount)
        dest.writeString(id)
        dest.writeString(description)
        if (docs == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(docs.size); docs.forEach { it.writeToParcel(dest, flags) } }
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeldaTroCategories> = MultiParcelCreator(15) as Parcelable.Creator<SeldaTroCategories>
    }
}
