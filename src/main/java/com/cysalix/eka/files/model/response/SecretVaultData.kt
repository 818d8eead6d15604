/*
 * Sums up the secret locker for the records list and is passed on as a Parcelable written field by
 * field. The nested EncryptedDocument and each EncryptedDocsProfileInfo write themselves into the
 * same parcel, so the reader must take them in exactly this order.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** The secret locker's summary: how many documents it holds, and for which profiles. */
@Keep
data class SecretVaultData(
    val encryptedDocsCount: Int? = null,
    val currentProfileDocsCount: Int? = null,
    val otherProfileDoc: EncryptedDocument? = null,
    val encryptedDocsProfileInfoList: List<EncryptedDocsProfileInfo>? = null,
    var currentProfileDoc: String? = null,
    val isLocked: Boolean = false,
    val currProfileMsg: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(25) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int is a flag and then its value: null writes a single 0, and 5 writes 1
        // then 5.
        if (encryptedDocsCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(encryptedDocsCount) }
        if (currentProfileDocsCount == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(currentProfileDocsCount) }
        if (otherProfileDoc == null) dest.writeInt(0) else { dest.writeInt(1); otherProfileDoc.writeToParcel(dest, flags) }
        // A list is written as a flag, its size, then each element in order. An empty list writes
        // 1 and 0 with no elements, which is not the same as null's single 0.
        if (encryptedDocsProfileInfoList == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(encryptedDocsProfileInfoList.size); encryptedDocsProfileInfoList.forEach { it.writeToParcel(dest, flags) } }
        dest.writeString(currentProfileDoc)
        // isLocked has no flag; it is written as 1 or 0.
        dest.writeInt(if (isLocked) 1 else 0)
        dest.writeString(currProfileMsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecretVaultData> = MultiParcelCreator(25) as Parcelable.Creator<SecretVaultData>
    }
}
