/*
 * Request body for accepting a leaderboard request, serialised by Gson as requester_oid and salt
 * and passable between Android components as a Parcelable.
 */
package app.leaderboard

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

data class LeaderBoardAcceptReqDto(
    @SerializedName("requester_oid") val requesterOid: String,
    @SerializedName("salt") val salt: String
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Writes requesterOid before salt; whatever reads this parcel must read them in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(requesterOid)
        writeString(salt)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<LeaderBoardAcceptReqDto> =
            ParcelCreator(3) as Parcelable.Creator<LeaderBoardAcceptReqDto>
    }
}
