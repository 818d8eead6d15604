package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** How many locked documents a profile holds. */
@Keep
data class EncryptedDocsProfileInfo(
    val name: String? = null,
    val docsCount: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(9) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(docsCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedDocsProfileInfo> = MultiParcelCreator(9) as Parcelable.Creator<EncryptedDocsProfileInfo>
    }
}
