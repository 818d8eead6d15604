/*
 * Holds a profile's optional name, gender and date of birth, parsed by Gson under the same JSON
 * keys and passed between Android components as a Parcelable. The write and read sides below must
 * stay in matching order.
 */
package com.cysalix.eka.user.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProfileInfo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("dob")
    val dob: String? = null
) : Parcelable {

    /**
     * Writes name, gender and dob in this order, and createFromParcel reads them back by position,
     * so any new field must be added at the same spot in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(gender)
        writeString(dob)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProfileInfo> {
        // Reads the fields in the order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel) = ProfileInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * Gives nullable slots, as Parcelable.Creator array creation requires.
         */
        override fun newArray(size: Int): Array<ProfileInfo?> = arrayOfNulls(size)
    }
}
