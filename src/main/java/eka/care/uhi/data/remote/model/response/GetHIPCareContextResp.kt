/*
 * Wraps a health information provider and its groups as returned by the server, both optional
 * because Gson may leave either null. writeToParcel writes a marker int before each part: the
 * provider's own fields follow a 1 inline, and the group list is started with a 1 before each
 * group writes itself in list order.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.creators.ResponseParcelCreator2
import parcels.ParcelListReader
import com.google.gson.annotations.SerializedName

@Keep
data class GetHIPCareContextResp(
    @SerializedName("hip")
    val hip: HIP? = null,
    @SerializedName("groups")
    val hipGroup: List<HIPGroup>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hip = this.hip
        if (hip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hip.writeToParcel(parcel, flags)
        }
        // For hip = null and two groups the parcel gets 0, then the list start, then both groups
        // back to back.
        val hipGroup = this.hipGroup
        if (hipGroup == null) {
            parcel.writeInt(0)
        } else {
            val iterator = ParcelListReader.startList(parcel, 1, hipGroup)
            while (iterator.hasNext()) {
                (iterator.next() as HIPGroup).writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Shared creator; the index selects this type
    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<GetHIPCareContextResp> by
        (ResponseParcelCreator2(10) as Parcelable.Creator<GetHIPCareContextResp>)
}
