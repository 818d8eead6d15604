/*
 * Groups three optional nested models, read by Gson from the JSON keys data, track and
 * notification, and parcels them together. Each nested model is written by its own writeToParcel
 * after a presence flag and read back through that type's CREATOR. The nested types must therefore
 * keep their own read and write orders in step too.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationModel(
    @SerializedName("data")
    val navigationData: NavigationData?,
    @SerializedName("track")
    val track: TrackingModel?,
    @SerializedName("notification")
    val notification: Notification?
) : Parcelable {
    // Each nested model is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else NavigationData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TrackingModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Notification.CREATOR.createFromParcel(parcel)
    )

    companion object CREATOR : Parcelable.Creator<NotificationModel> {
        override fun createFromParcel(parcel: Parcel): NotificationModel = NotificationModel(parcel)

        override fun newArray(size: Int): Array<NotificationModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Each model is written as a flag and then its body, in the order the constructor reads them.
     * A null model costs one int: with only track present, this writes 0, then 1 and the track
     * fields, then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (navigationData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // navigationData is a val, so the smart cast after the null check lets its
            // writeToParcel be called directly.
            navigationData.writeToParcel(dest, flags)
        }
        if (track == null) {
            writeInt(0)
        } else {
            writeInt(1)
            track.writeToParcel(dest, flags)
        }
        if (notification == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            notification.writeToParcel(dest, flags)
        }
    }
}
