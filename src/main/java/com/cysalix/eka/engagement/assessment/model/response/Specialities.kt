/*
 * Gson model of a titled group of string items with an icon, with a hand-written Parcelable round
 * trip.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Specialities(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("icon")
    val icon: String?,

    @field:SerializedName("items")
    val items: List<String?>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title, icon, then items; writeStringList records a null list itself, so no separate
     * presence flag is needed here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeStringList(items)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Specialities> = object : Parcelable.Creator<Specialities> {
            // Reads in the same order as writeToParcel; createStringArrayList returns null for a
            // list that was written as null.
            override fun createFromParcel(source: Parcel): Specialities =
                Specialities(source.readString(), source.readString(), source.createStringArrayList())

            override fun newArray(size: Int): Array<Specialities?> = arrayOfNulls(size)
        }
    }
}
