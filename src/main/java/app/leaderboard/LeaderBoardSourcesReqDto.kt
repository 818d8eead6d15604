/*
 * Request body pairing a test id with a source id, serialised by Gson as test_eka_id and source_id
 * and passable as a Parcelable.
 */
package app.leaderboard

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

data class LeaderBoardSourcesReqDto(
    @SerializedName("test_eka_id") val testId: String,
    @SerializedName("source_id") val sourceId: Int
) : Parcelable {

    override fun describeContents() = 0
    /**
     * Writes the string id before the int; a reader must read them in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(testId)
        writeInt(sourceId)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<LeaderBoardSourcesReqDto> =
            ParcelCreator(5) as Parcelable.Creator<LeaderBoardSourcesReqDto>
    }
}
