/*
 * Profile info holding an oid and a message, parsed by Gson and made Parcelable by writing its two
 * strings in order and using a shared creator.
 */
package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator
import com.google.gson.annotations.SerializedName

@Keep
data class RecordsCurrentProfileInfo(
    @SerializedName("oid") val oid: String? = null,
    @SerializedName("message") val message: String? = null,
) : Parcelable {
    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int = 0
    /**
     * Writes oid then message; whatever reads the parcel must use this same order, or the two
     * fields swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(oid)
        writeString(message)
    }

    companion object {
        // Shared creator; 22 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<RecordsCurrentProfileInfo> = MultiParcelCreator(22) as Parcelable.Creator<RecordsCurrentProfileInfo>
    }
}
