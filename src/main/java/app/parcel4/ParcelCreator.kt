/*
 * Rebuilds app data objects from an Android Parcel through one Parcelable.Creator whose
 * constructor argument kind picks the target type. Each kind in createFromParcel reads fields in
 * the fixed order they were written, and newArray returns an array typed to match that same kind.
 * Nullable primitives and nested objects follow one convention: an int flag is read first, 0
 * yields null and nothing more is read, and any other value means the payload follows. Lists are
 * read as an optional flag, then a count, then that many elements. Any kind not matched, including
 * 7 and 8, reads a SearchLocation.
 */
package app.parcel4

import android.os.Parcel
import android.os.Parcelable
import app.leaderboard.LeaderBoardAcceptReqDto as LeaderBoardAcceptRequest
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import app.leaderboard.LeaderBoardSourcesReqDto as LeaderBoardSourcesRequest
import app.doctors3.LatLong
import app.doctors3.MoreAction
import app.doctors3.SearchLocation
import app.sync2.Device2
import app.sync2.DeviceConfDto
import app.sync2.DeviceSuccessDto
import app.sync2.LeaderBoardAcceptRespDto
import app.sync2.LeaderBoardBoardDto
import app.sync2.LeaderBoardInviteDto
import app.sync2.LeaderBoardRemoveRespDto
import app.sync2.LeaderBoardSourcesRespDto
import app.sync2.PlotRange2
import app.sync2.PlotValues
import app.sync2.Source2
import app.sync2.StreaksPlot
import app.sync2.ValueRange
import app.sync2.VitalBoard
import app.sync2.VitalStreaksDto
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import com.cysalix.eka.device.data.remote.dto.request.Source
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

// One creator shared by several parcelable types; kind selects which type is read.
class ParcelCreator(val kind: Int) :
    Parcelable.Creator<Any?>   {


    /**
     * All reads consume the same parcel cursor, so each branch must match the writer's field order
     * exactly; one skipped or extra read shifts every later field and leaves the rest of the
     * parcel misread.
     */
    override fun createFromParcel(parcel: Parcel): Any? =
        when (kind) {
            // The order is a string, two flagged longs, a flagged int and two strings. For
            // example, flag 0 for the first long reads no long, so the next int read is the second
            // long's flag.
            1 ->
                HealthData(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                )
            // Each list starts with a presence flag, then a count. For example, flag 1 and count 2
            // make two nested Source reads. Nested elements come from parcelize creators reading
            // inline from this parcel, so their fields sit directly between the counts.
            2 ->
                HealthRequestData(
                    if (parcel.readInt() == 0) null else  parcel.readInt().let { count ->
                        ArrayList<Source>(count).apply { repeat(count) { add(parcelableCreator<Source>().createFromParcel(parcel)) } }
                    },
                    if (parcel.readInt() == 0) null else  parcel.readInt().let { count ->
                        ArrayList<HealthData>(count).apply { repeat(count) { add(parcelableCreator<HealthData>().createFromParcel(parcel)) } }
                    },
                )
            // The !! on readString throws NullPointerException if the parcel holds a null string
            // here, rather than passing null on.
            3 ->
                LeaderBoardAcceptRequest(
                    parcel.readString()!!, parcel.readString()!!
                )
            4 -> LeaderBoardRemoveRequest(
                parcel.readString()!!
            )
            // The int here is read with no presence flag, so it can never come back as null.
            5 -> LeaderBoardSourcesRequest(
                parcel.readString()!!,
                parcel.readInt(),
            )
            // All eight strings are required; any null read throws at its !!.
            6 ->
                Source(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            // readParcelable resolves the CTA class through Device2's class loader. The Boolean
            // takes two ints: flag 0 gives null, otherwise the second int gives true when
            // non-zero, so it has three states.
            9 -> Device2(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<CTA>(Device2::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
            // No presence flag precedes the count, so this list is never null; a count of 0 gives
            // an empty list. Elements are read with Device2.CREATOR.
            10 -> DeviceConfDto(
                parcel.readInt().let { count ->
                    ArrayList<Device2>(count).apply { repeat(count) { add(Device2.CREATOR.createFromParcel(parcel)) } }
                }
            )
            // This is the same three-state Boolean encoding: flag 0 gives null, otherwise a second
            // int where non-zero means true.
            11 -> DeviceSuccessDto(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            // This is a plain Boolean with no flag; any non-zero int reads as true.
            12 -> LeaderBoardAcceptRespDto(
                parcel.readInt() != 0,
            )
            // As with kind 10, the count comes with no presence flag, so the VitalBoard list is
            // never null.
            13 -> LeaderBoardBoardDto(
                parcel.readInt().let { count ->
                    ArrayList<VitalBoard>(count).apply { repeat(count) { add(parcelableCreator<VitalBoard>().createFromParcel(parcel)) } }
                }
            )
            14 -> LeaderBoardInviteDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
            15 -> LeaderBoardRemoveRespDto(
                parcel.readInt() != 0
            )
            // There is a flag for the whole list and then a flag for each element, so the list may
            // hold null entries. For example, list flag 1, count 2 and element flags 1 then 0 give
            // [Source2, null].
            16 -> LeaderBoardSourcesRespDto(
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<Source2?>(count).apply {
                        repeat(count) {
                            add(if (parcel.readInt() == 0) null else parcelableCreator<Source2>().createFromParcel(parcel))
                        }
                    }
                },
            )
            // Each bound is a flagged double, so either can be null on its own.
            17 -> PlotRange2(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
            // The ValueRange comes last, behind a flag, and is read inline by its parcelize
            // creator.
            18 -> PlotValues(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<ValueRange>().createFromParcel(parcel)

            )
            19 -> {
                // The nullable int is written first but passed last.
                val number = if (parcel.readInt() == 0) null else parcel.readInt()
                // Kotlin evaluates arguments left to right, so the string, Boolean and string
                // reads here happen after number was consumed. Moving the int read into its
                // argument slot would read the wrong bytes.
                Source2(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    number,
                )
            }
            // The PlotValues list, the PlotRange2 and the trailing int each have their own
            // presence flag. PlotRange2 then reads its two flagged doubles inline.
            20 -> StreaksPlot(
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<PlotValues>(count).apply { repeat(count) { add(PlotValues.CREATOR.createFromParcel(parcel)) } }
                },
                if (parcel.readInt() == 0) null else PlotRange2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
            // The three doubles are flagged separately, so any of them can be null.
            21 -> ValueRange(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
            22 -> {
                // The three strings are written before the nullable long.
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                // The parcel is read as first, second, third, flag and long, then the final
                // string, while the constructor takes third after the long.
                VitalBoard(
                    first,
                    second,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    third,
                    parcel.readString(),
                )
            }
            // Arguments one, three and four use readParcelable with VitalStreaksDto's class
            // loader, which reads its own stored class and can return null. Argument two uses the
            // flag convention with an inline StreaksPlot read.
            23 -> VitalStreaksDto(
                parcel. readParcelable(VitalStreaksDto::class.java. classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<StreaksPlot>().createFromParcel(parcel),
                parcel. readParcelable(VitalStreaksDto::class.java. classLoader),
                parcel. readParcelable(VitalStreaksDto::class.java. classLoader),
            )
            // Latitude and longitude style pair: each is a flagged double, so one can be null
            // without the other.
            24 -> LatLong(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
            )
            // The leading int has no flag. Of the next five strings, only the fourth may be null.
            // Then come two flagged doubles and two nullable strings.
            25 -> MoreAction(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
            )
            else -> SearchLocation(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<LatLong>().createFromParcel(parcel),
                parcel.readString(),
            )
        }


    /**
     * Each branch builds an array of the concrete element type. The cast to Array<Any?> succeeds
     * because JVM arrays are covariant, and the suppression only silences the unchecked-cast
     * warning. Storing an object of a different type in the result would throw
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> =
        when (kind) {
            1 -> arrayOfNulls<HealthData?>(size)
            2 -> arrayOfNulls<HealthRequestData?>(size)
            3 -> arrayOfNulls<LeaderBoardAcceptRequest?>(size)
            4 -> arrayOfNulls<LeaderBoardRemoveRequest?>(size)
            5 -> arrayOfNulls<LeaderBoardSourcesRequest?>(size)
            6 -> arrayOfNulls<Source?>(size)
            // As in createFromParcel, kinds 7 and 8 have no branch and fall to the SearchLocation
            // array, so both methods agree for every kind value.
            9 -> arrayOfNulls<Device2?>(size)
            10 -> arrayOfNulls<DeviceConfDto?>(size)
            11 -> arrayOfNulls<DeviceSuccessDto?>(size)
            12 -> arrayOfNulls<LeaderBoardAcceptRespDto?>(size)
            13 -> arrayOfNulls<LeaderBoardBoardDto?>(size)
            14 -> arrayOfNulls<LeaderBoardInviteDto?>(size)
            15 -> arrayOfNulls<LeaderBoardRemoveRespDto?>(size)
            16 -> arrayOfNulls<LeaderBoardSourcesRespDto?>(size)
            17 -> arrayOfNulls<PlotRange2?>(size)
            18 -> arrayOfNulls<PlotValues?>(size)
            19 -> arrayOfNulls<Source2?>(size)
            20 -> arrayOfNulls<StreaksPlot?>(size)
            21 -> arrayOfNulls<ValueRange?>(size)
            22 -> arrayOfNulls<VitalBoard?>(size)
            23 -> arrayOfNulls<VitalStreaksDto?>(size)
            24 -> arrayOfNulls<LatLong?>(size)
            25 -> arrayOfNulls<MoreAction?>(size)
            else -> arrayOfNulls<SearchLocation?>(size)
        } as Array<Any?>

}
