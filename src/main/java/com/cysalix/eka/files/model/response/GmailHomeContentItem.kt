package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** One point of the Gmail sync sign-in page. */
@Keep
data class GmailHomeContentItem(
    val title: String? = null,
    val desc: String? = null,
    val image: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(14) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(image)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GmailHomeContentItem> = MultiParcelCreator(14) as Parcelable.Creator<GmailHomeContentItem>
    }
}
