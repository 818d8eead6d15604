package com.cysalix.eka.files.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ModelParcelCreator2

/** What a Gmail sync searches by, and which attachment types it takes. */
@Keep
data class DraleVioContext(
    val searchBy: List<String>? = null,
    var allowedMimes: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that ModelParcelCreator2(18) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(searchBy)
        dest.writeStringList(allowedMimes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraleVioContext> = ModelParcelCreator2(18) as Parcelable.Creator<DraleVioContext>
    }
}
