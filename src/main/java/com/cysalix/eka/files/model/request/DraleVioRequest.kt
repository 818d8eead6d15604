package com.cysalix.eka.files.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ModelParcelCreator2

/** A Gmail sync request: the account, whose records it looks for, and how. */
@Keep
data class DraleVioRequest(
    val authCode: String? = null,
    val title: String? = null,
    val recordsOf: String? = null,
    val context: DraleVioContext? = null,
    val email: String? = null,
    val consent: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Writes the fields in the order that ModelParcelCreator2(19) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(authCode)
        dest.writeString(title)
        dest.writeString(recordsOf)
        if (context == null) dest.writeInt(0) else { dest.writeInt(1); context.writeToParcel(dest, flags) }
        dest.writeString(email)
        dest.writeInt(if (consent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraleVioRequest> = ModelParcelCreator2(19) as Parcelable.Creator<DraleVioRequest>
    }
}
