/*
 * Request body naming the oid to remove from a leaderboard, serialised by Gson as oid_to_remove
 * and passable as a Parcelable.
 */
package app.leaderboard

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

data class LeaderBoardRemoveReqDto(
    @SerializedName("oid_to_remove") val oidToRemove: String?,
) : Parcelable {

    override fun describeContents() = 0
    /**
     * A null oidToRemove is written as a null string, which Parcel.writeString accepts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(oidToRemove)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<LeaderBoardRemoveReqDto> =
            ParcelCreator(4) as Parcelable.Creator<LeaderBoardRemoveReqDto>
    }
}
