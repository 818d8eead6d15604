/*
 * Carries the wallet link returned by the server; Gson fills walletUrl from "wallet_url", and the
 * parcel form is that one string, which the shared creator reads back.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ResponseParcelCreator2
import com.google.gson.annotations.SerializedName

@Keep
data class GetGoogleWalletResponse(
    @SerializedName("wallet_url")
    val walletUrl: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(walletUrl)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<GetGoogleWalletResponse> by
        (ResponseParcelCreator2(9) as Parcelable.Creator<GetGoogleWalletResponse>)
}
