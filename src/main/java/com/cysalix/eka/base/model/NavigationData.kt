/*
 * Carries a notification's destination as four nullable strings and passes it between components
 * through a Parcel. writeToParcel writes pid, params, action and oid in that order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in the same order.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Where a notification leads: the page id, its params as JSON text, an action and the profile oid.
 */
@Keep
data class NavigationData(
    @SerializedName("pid")
    val pid: String? = null,
    @SerializedName("params")
    val params: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("oid")
    val oid: String? = null
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; all four fields are strings, so swapping
     * two reads would silently swap those fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pid)
        dest.writeString(params)
        dest.writeString(action)
        dest.writeString(oid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavigationData> {
        override fun createFromParcel(parcel: Parcel): NavigationData = NavigationData(parcel)

        override fun newArray(size: Int): Array<NavigationData?> = arrayOfNulls(size)
    }
}
