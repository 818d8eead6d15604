package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** The header of the records screen's empty state. */
@Keep
data class EmptyStateIntroHeader(
    val title: String? = null,
    val subtitle: String? = null,
    val image: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(8) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyStateIntroHeader> = MultiParcelCreator(8) as Parcelable.Creator<EmptyStateIntroHeader>
    }
}
