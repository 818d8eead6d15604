/*
 * Carries streak statistics that Gson fills from the JSON keys in the SerializedName annotations,
 * and lets them travel in a Parcel. writeToParcel fixes the parcel layout field by field, putting
 * an int presence flag before each nullable field, and CREATOR supplies the factory. equals,
 * hashCode and toString all cover the same five fields.
 */
package app.streaks

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelParcelCreator
import com.google.gson.annotations.SerializedName
import parcels.ParcelListReader

class StreakDetails(
    @SerializedName("streak")
    val streak: List<Int>?,
    @SerializedName("week_to_day")
    private val weekToDay: Int?,
    @SerializedName("month_to_day")
    private val monthToDay: Int?,
    @SerializedName("last_bpm_at")
    val lastBpmAt: String?,
    @SerializedName("last_bpm")
    val lastBpm: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout order is streak, weekToDay, monthToDay, lastBpmAt, lastBpm; reading back has to
     * follow the same order and flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.streak == null) {
            // A null list is written as a single 0, with no header and no elements.
            dest.writeInt(0)
        } else {
            // writes the presence flag and the list header, then hands back the elements
            val iterator = ParcelListReader.writeListHeader(dest, 1, streak)
            while (iterator.hasNext()) {
                // Each element is written as a plain int, in list order.
                dest.writeInt((iterator.next() as Number).toInt())
            }
        }
        // Nullable ints are written as a flag then the value: weekToDay 5 writes 1 then 5, while
        // null writes only 0.
        if (this.weekToDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.weekToDay)
        }
        if (this.monthToDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.monthToDay)
        }
        // writeString accepts null on its own, so no separate flag is written here.
        dest.writeString(this.lastBpmAt)
        if (this.lastBpm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.lastBpm)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreakDetails) return false
        if (streak != other.streak) return false
        if (weekToDay != other.weekToDay) return false
        if (monthToDay != other.monthToDay) return false
        if (lastBpmAt != other.lastBpmAt) return false
        if (lastBpm != other.lastBpm) return false
        return true
    }

    override fun hashCode(): Int {
        var result = streak?.hashCode() ?: 0
        // A null Int adds 0 to the hash, the same as a stored 0; equals still tells the two apart.
        result = 31 * result + (weekToDay ?: 0)
        result = 31 * result + (monthToDay ?: 0)
        result = 31 * result + (lastBpmAt?.hashCode() ?: 0)
        result = 31 * result + (lastBpm ?: 0)
        return result
    }

    override fun toString(): String {
        return "Details(streak=$streak, weekToDay=$weekToDay, monthToDay=$monthToDay, lastBpmAt=$lastBpmAt, lastBpm=$lastBpm)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StreakDetails> =
            ModelParcelCreator(17) as Parcelable.Creator<StreakDetails>
    }
}
