/*
 * Holds the sources list of a leaderboard reply, where both the list and each entry may be
 * missing, and writes it into a Parcel.
 */
package app.sync2

import android.os.Parcel
import android.os.Parcelable
import app.parcel4.ParcelCreator
import com.google.gson.annotations.SerializedName

class LeaderBoardSourcesRespDto(
    @SerializedName("sources")
    val sources: List<Source2?>?,
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderBoardSourcesRespDto) return false

        if (sources != other.sources) return false

        return true
    }

    override fun hashCode(): Int = sources?.hashCode() ?: 0

    override fun toString(): String = "LeaderBoardSourcesRespDto(sources=$sources)"

    override fun describeContents(): Int = 0
    /**
     * Two levels of markers keep the nulls apart. A null list writes only 0. Otherwise the code
     * writes 1 and the size, then for each entry either 1 followed by its fields or just 0.
     * Example: [a, null] writes 1, 2, 1, a's fields, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val sources = sources
        if (sources == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sources.size)
            for (item in sources) {
                if (item == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                item.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardSourcesRespDto> = ParcelCreator(16) as Parcelable.Creator<LeaderBoardSourcesRespDto>
    }
}
