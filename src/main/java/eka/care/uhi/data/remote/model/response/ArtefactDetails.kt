/*
 * Describes one artefact by its id, status, HIP details and optional list of care contexts, and
 * writes them to a Parcel in that order.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import parcels.ParcelListReader
import app.creators.ResponseParcelCreator
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArtefactDetails(
    @SerializedName("id") val artefactID: String?,
    @SerializedName("status") val artefactStatus: String?,
    @SerializedName("hip") val hipDetails: HipDetails,
    @SerializedName("care_contexts") val careContexts: List<CareContexts>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(artefactID)
        dest.writeString(artefactStatus)
        // hipDetails is non-null by type, so it is written inline with no presence marker.
        hipDetails.writeToParcel(dest, flags)
        if(careContexts == null){
            dest.writeInt(0)
        }else{
            // Writes the presence marker and the list size, then yields the elements to write
            val careCntxList = ParcelListReader.writeListAndIterate(dest, 1, careContexts)
            // Elements write their fields back to back with no separators, so a reader must know
            // the CareContexts layout to find where the next one starts.
            while (careCntxList.hasNext()){
                (careCntxList.next() as CareContexts).writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtefactDetails> = ResponseParcelCreator(21) as Parcelable.Creator<ArtefactDetails>
    }
}
