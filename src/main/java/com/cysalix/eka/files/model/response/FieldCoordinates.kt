package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** A point of a smart-report field on its page image. */
@Keep
data class FieldCoordinates(
    val x: Float,
    val y: Float
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(11) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(x)
        dest.writeFloat(y)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldCoordinates> = MultiParcelCreator(11) as Parcelable.Creator<FieldCoordinates>
    }
}
