package com.cysalix.eka.files.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.auth.MultiParcelCreator

/** A symbol drawn on a trend graph, and what it stands for. */
@Keep
data class Symbols(
    val symbol: String? = null,
    val label: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that MultiParcelCreator(29) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(symbol)
        dest.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Symbols> = MultiParcelCreator(29) as Parcelable.Creator<Symbols>
    }
}
