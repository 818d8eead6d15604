package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A call to action: an action name, a title, the page it opens (JSON key "pid") and that page's
 * params, plus data that some actions carry and the id of a sync message to confirm first.
 */
data class CTA(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("pid")
    var pageId: String? = null,
    @SerializedName("params")
    var params: Map<String, Any?>? = null,
    @SerializedName("data")
    val data: Map<String, Any?>? = null,
) : Parcelable {
    @SerializedName("sync_msgid")
    var syncId: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(title)
        parcel.writeString(pageId)
        parcel.writeValue(params)
        parcel.writeValue(data)
        parcel.writeString(syncId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CTA> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CTA = CTA(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(CTA::class.java.classLoader) as Map<String, Any?>?,
            parcel.readValue(CTA::class.java.classLoader) as Map<String, Any?>?,
        ).also { it.syncId = parcel.readString() }

        override fun newArray(size: Int): Array<CTA?> = arrayOfNulls(size)
    }
}
