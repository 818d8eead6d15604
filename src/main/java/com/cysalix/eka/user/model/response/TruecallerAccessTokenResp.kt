package com.cysalix.eka.user.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ModelParcelCreator
import com.google.gson.annotations.SerializedName

/**
 * The OAuth token reply of a caller-id sign-in: the access token, its lifetime in seconds, the
 * granted scope and the token type. Read back by ModelParcelCreator kind 10.
 */
@Keep
data class TruecallerAccessTokenResp(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Int?,
    @SerializedName("scope") val scope: String?,
    @SerializedName("token_type") val tokenType: String?,
) : Parcelable {

    /** Written in ModelParcelCreator's order: token, a 0/1 flag and the lifetime, scope, type. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        if (expiresIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(expiresIn)
        }
        dest.writeString(scope)
        dest.writeString(tokenType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TruecallerAccessTokenResp> =
            ModelParcelCreator(10) as Parcelable.Creator<TruecallerAccessTokenResp>
    }
}
