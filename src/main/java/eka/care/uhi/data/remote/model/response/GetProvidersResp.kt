/*
 * Holds the provider list from the server and flattens it into a parcel: a null list becomes a
 * single 0, otherwise the list is started with a 1 and every provider writes itself in list order.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ResponseParcelCreator2
import parcels.ParcelListReader
import com.google.gson.annotations.SerializedName

@Keep
data class GetProvidersResp(
    @SerializedName("providers")
    val providers: List<Providers>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val providers = this.providers
        if (providers == null) {
            parcel.writeInt(0)
        } else {
            // An empty list still takes this branch and goes through startList rather than the
            // single 0 written for null.
            val iterator = ParcelListReader.startList(parcel, 1, providers)
            while (iterator.hasNext()) {
                (iterator.next() as Providers).writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<GetProvidersResp> by
        (ResponseParcelCreator2(11) as Parcelable.Creator<GetProvidersResp>)
}
