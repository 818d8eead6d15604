/*
 * Holds a notification's title, body, image, sticky flag, id, exp value and sound, which Gson
 * fills from the JSON keys in the annotations, and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle fields in exactly the same
 * order.
 */
package com.cysalix.eka.base.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Notification(
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("sticky")
    val sticky: Boolean? = false,
    @SerializedName("nid")
    var nid: Int = 0,
    @SerializedName("exp")
    var exp: Long? = null,
    @SerializedName("sound")
    val sound: String? = null
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    /**
     * The companion is named CREATOR because that is the static field the Android framework looks
     * up to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification = Notification(parcel)

        override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * If two writes here are swapped, or their order no longer matches the constructor's reads,
     * every later field is read from the wrong place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(body)
        writeString(image)
        // sticky takes two ints when present and one when null: true writes 1 then 1, false writes
        // 1 then 0, and null writes only 0.
        if (sticky == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (sticky) 1 else 0)
        }
        // nid cannot be null, so it is written without a presence flag.
        writeInt(nid)
        if (exp == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // exp is a var, so Kotlin cannot smart-cast it after the null check; the explicit cast
            // reads it again as Long.
            writeLong(exp as Long)
        }
        writeString(sound)
    }
}
