/*
 * Groups banners, encrypted document records and vault data into one Parcelable payload.
 * writeToParcel writes a 0/1 presence flag for each field in order. A list also gets a count
 * followed by each item's own writeToParcel output, and secretVault gets its fields directly.
 * createFromParcel reads the same sequence and rebuilds each item through its type's CREATOR, so
 * the order of fields, flags and counts must match on both sides.
 */
package com.cysalix.eka.files.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cysalix.eka.files.model.response.BannerData
import com.cysalix.eka.files.model.response.SecretVaultData
import explore.model.StabilityMarker

@Keep
data class EncryptedRecords(
    val banners: List<BannerData>? = null,
    val encryptedDocs: List<EncryptedRecordInfo>? = null,
    val secretVault: SecretVaultData? = null
): StabilityMarker(), Parcelable  {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedRecords> = object : Parcelable.Creator<EncryptedRecords> {
            override fun createFromParcel(parcelIn: Parcel): EncryptedRecords {
                return EncryptedRecords(
                    banners = if (parcelIn.readInt() == 0) {
                        null
                    } else {
                        val size = parcelIn.readInt()
                        val list = ArrayList<BannerData>(size)
                        // Items are read straight from the stream through BannerData.CREATOR
                        // because no class name was written for them.
                        repeat(size) { list.add(BannerData.CREATOR.createFromParcel(parcelIn)) }
                        list
                    },
                    encryptedDocs = if (parcelIn.readInt() == 0) {
                        null
                    } else {
                        val size = parcelIn.readInt()
                        val list = ArrayList<EncryptedRecordInfo>(size)
                        // Reuses EncryptedRecordInfo's reader, which consumes its fields in the
                        // order its writeToParcel wrote them.
                        repeat(size) { list.add(EncryptedRecordInfo.CREATOR.createFromParcel(parcelIn)) }
                        list
                    },
                    secretVault = if (parcelIn.readInt() == 0) {
                        null
                    } else {
                        SecretVaultData.CREATOR.createFromParcel(parcelIn)
                    }
                )
            }

            override fun newArray(size: Int): Array<EncryptedRecords?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two banners are written as 1, 2, then the fields of the first banner, then
        // those of the second.
        val bannerList = banners
        if (bannerList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bannerList.size)
            // No per-item marker is written, so the reader expects exactly bannerList.size consecutive
            // entries.
            bannerList.forEach { it.writeToParcel(dest, flags) }
        }
        val docList = encryptedDocs
        if (docList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(docList.size)
            docList.forEach { it.writeToParcel(dest, flags) }
        }
        // secretVault is a single object, so only the flag comes before its fields; a null value
        // writes just 0.
        if (secretVault == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secretVault.writeToParcel(dest, flags)
        }
    }
}
