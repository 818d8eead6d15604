/*
 * Carries a document's id, type, permission flags, tags and status flags between Android
 * components as a Parcelable. writeToParcel flattens the fields in one fixed order, and any reader
 * of the parcel must consume them in that same order. isAddDateFlow is the only field that can
 * change after construction.
 */
package com.cysalix.eka.files.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ModelParcelCreator2

@Keep
data class FileOperationsObj(
    val documentId: String?,
    val canDeleteFile: Boolean?,
    val canEditFile: Boolean?,
    val isShareable: Boolean?,
    val documentType: String?,
    val creationDate: String? = null,
    val userTags: ArrayList<String>? = null,
    val derivedTags: ArrayList<String>? = null,
    var isAddDateFlow: Boolean = false,
    val isAbhaLinked: Boolean = false,
    val isEncrypted: Boolean = false,
    val orderMeds: Boolean? = false
) : Parcelable {

    // Nullable booleans are written as a presence flag (0 = null, 1 = present) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings and string lists go in directly, because Parcel's writeString and
        // writeStringList accept null.
        parcel.writeString(documentId)
        if (canDeleteFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: canDeleteFile = false writes 1 then 0, while null writes only 0, so each
            // nullable flag takes one or two ints.
            parcel.writeInt(if (canDeleteFile) 1 else 0)
        }
        if (canEditFile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canEditFile) 1 else 0)
        }
        if (isShareable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isShareable) 1 else 0)
        }
        parcel.writeString(documentType)
        parcel.writeString(creationDate)
        parcel.writeStringList(userTags)
        parcel.writeStringList(derivedTags)
        // These three booleans cannot be null, so each takes exactly one int with no presence
        // flag.
        parcel.writeInt(if (isAddDateFlow) 1 else 0)
        parcel.writeInt(if (isAbhaLinked) 1 else 0)
        parcel.writeInt(if (isEncrypted) 1 else 0)
        // orderMeds defaults to false but is still nullable, so it keeps the flagged form.
        if (orderMeds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (orderMeds) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileOperationsObj> = ModelParcelCreator2(15) as Parcelable.Creator<FileOperationsObj>
    }
}
