/*
 * Moves one secret-locker document through a Parcel. writeToParcel writes the constructor fields
 * one after another, and CREATOR supplies the reader, so adding or reordering a field means
 * changing both together.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator
import com.cysalix.eka.base.model.MyFilePage

/** A document kept in the secret locker, as the server lists it. */
@Keep
data class EncryptedDocument(
    val documentId: String? = null,
    val fileDate: String? = null,
    val desc: String? = null,
    val documentType: String? = null,
    val fileType: String? = null,
    val filesCount: Int = 0,
    val files: List<EncryptedDocument?>? = null,
    val thumbnail: String? = null,
    val userTags: List<String>? = null,
    val derivedTags: List<String>? = null,
    val fileFormatType: String? = null,
    val thumbnailFile: MyFilePage? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(10) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentId)
        dest.writeString(fileDate)
        dest.writeString(desc)
        dest.writeString(documentType)
        dest.writeString(fileType)
        dest.writeInt(filesCount)
        // files is written as a 0 or 1 presence flag and, when present, its size and then each
        // element through writeParcelable. For example, a two-item list writes 1, then 2, then the
        // two items.
        if (files == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(files.size); files.forEach { dest.writeParcelable(it, flags) } }
        dest.writeString(thumbnail)
        dest.writeStringList(userTags)
        dest.writeStringList(derivedTags)
        dest.writeString(fileFormatType)
        dest.writeParcelable(thumbnailFile, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedDocument> = MultiParcelCreator(10) as Parcelable.Creator<EncryptedDocument>
    }
}
