/*
 * Holds the required success flag of a leaderboard accept reply, compares and hashes by that flag,
 * and writes it into a Parcel.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class LeaderBoardAcceptRespDto(
    @SerializedName("success")
    val success: Boolean,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderBoardAcceptRespDto) return false

        if (success != other.success) return false

        return true
    }

    override fun hashCode(): Int = success.hashCode()

    override fun toString(): String = "LeaderBoardAcceptRespDto(success=$success)"

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag cannot be null here, so no presence marker precedes it: true is written as 1
        // and false as 0.
        dest.writeInt(if (success) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardAcceptRespDto> = ParcelCreator(12) as Parcelable.Creator<LeaderBoardAcceptRespDto>
    }
}
