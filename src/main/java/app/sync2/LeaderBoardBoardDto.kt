/*
 * Holds the vital_board list of a leaderboard reply and writes it into a Parcel; equality and hash
 * follow the list's own, so element order matters.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class LeaderBoardBoardDto(
    @SerializedName("vital_board")
    val vitalBoard: List<VitalBoard>,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderBoardBoardDto) return false

        if (vitalBoard != other.vitalBoard) return false

        return true
    }

    override fun hashCode(): Int = vitalBoard.hashCode()

    override fun toString(): String = "LeaderBoardBoardDto(vitalBoard=$vitalBoard)"

    override fun describeContents(): Int = 0
    /**
     * Writes the count first, then each VitalBoard writes itself in order with no null marker; an
     * empty board is a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(vitalBoard.size)
        for (item in vitalBoard) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardBoardDto> = ParcelCreator(13) as Parcelable.Creator<LeaderBoardBoardDto>
    }
}
