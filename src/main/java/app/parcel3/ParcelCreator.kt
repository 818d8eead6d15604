/*
 * Rebuilds objects from a Parcel through one Parcelable.Creator whose integer type code picks the
 * target class. createFromParcel and newArray share one numbering, so a code must map to the same
 * class in both branches. Any code not listed, including negatives and values above 28, falls to
 * StorageRecordD. Every branch reads values in a fixed order, so the reads must match the writer's
 * order exactly. Codes 25 and up first read a storage flag: 0 reads an inline byte array, 1
 * delegates to StorageLoader.read, and any other value throws.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.permission.Permission
import androidx.health.platform.client.proto.F0_2
import androidx.health.platform.client.proto.N0_2
import androidx.health.platform.client.proto.R0_2
import androidx.health.platform.client.proto.T0_2
import androidx.health.platform.client.proto.V0_2
import androidx.versionedparcelable.ParcelImpl
import com.cysalix.eka.data.remote.dto.response.PinpointResponse
import records.RecordA
import records.RecordB
import records.RecordC
import records.RecordD
import records.RecordE
import records.RecordF
import records.RecordI
import records.RecordJ
import records.RecordK
import records.RecordL
import records.RecordM
import app.core.helpers.ParcelableHolder
import sessions.SessionA
import sessions.SessionB
import sessions.SessionRange
import sessions.SessionList
import sessions.SessionE
import series.SeriesA
import series.SeriesE
import series.SeriesF
import series.SeriesI
import series.SeriesRange
import changes.ChangeA
import storagerecords.StorageRecordA
import storagerecords.StorageRecordB
import storagerecords.StorageRecordC
import app.parcel4.StorageRecordD
import arrays.StringArrays
import storage.StorageLoader

/**
 * The type is fixed per instance, so one ParcelCreator serves exactly one class.
 */
internal class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * The result is null when a storage-flag branch reads a null byte array.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> {
                // finishCode is stored as a presence int followed by an optional value. For ints
                // 1, 42 the first read gives 1, which is nonzero, so 42 is read. For a leading 0
                // the result is null and no second int is consumed. Named arguments are evaluated
                // in source order, so message is read before summary.
                PinpointResponse(
                    message = parcel.readString(),
                    summary = parcel.readString(),
                    finishCode = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }
            // These classes take the Parcel and consume their own fields.
            1 -> {
                RecordA(parcel)
            }
            2 -> {
                RecordB(parcel)
            }
            3 -> {
                RecordC(parcel)
            }
            4 -> {
                RecordD(parcel)
            }
            5 -> {
                RecordE(parcel)
            }
            6 -> {
                RecordF(parcel)
            }
            7 -> {
                RecordI(parcel)
            }
            8 -> {
                RecordJ(parcel)
            }
            9 -> {
                RecordK(parcel)
            }
            10 -> {
                // The !! throws NullPointerException when a null name was written; top may stay
                // null.
                val name = parcel.readString()!!
                val top = parcel.readString()
                // A null string array also fails here on the !!, before StringArrays.copyOf is
                // reached.
                val handled = StringArrays.copyOf(parcel.createStringArray()!!)
                RecordL(
                    name = name,
                    top = top,
                    handled = handled
                )
            }
            11 -> {
                RecordM(parcel)
            }
            12 -> {
                // The holder consumes its own fields first, then one more byte is read; any
                // nonzero byte sets flag true.
                ParcelableHolder(parcel).also {
                    it.flag = parcel.readByte() != 0.toByte()
                }
            }
            13 -> {
                SessionA(parcel)
            }
            14 -> {
                SessionB(parcel)
            }
            15 -> {
                val list = ArrayList<SessionRange>()
                // readList fills the empty list using SessionRange's class loader to resolve its
                // elements.
                parcel.readList(list, SessionRange::class.java.classLoader)
                SessionList(list)
            }
            16 -> {
                // Kotlin evaluates named arguments in the order written, so two longs then one int
                // are read into start, end and id. Swapping the lines would swap which parcel
                // value lands in which field.
                SessionRange(
                    start = parcel.readLong(),
                    end = parcel.readLong(),
                    id = parcel.readInt()
                )
            }
            17 -> {
                SessionE(parcel)
            }
            18 -> {
                SeriesA(parcel)
            }
            19 -> {
                SeriesE(parcel)
            }
            20 -> {
                // This branch consumes nothing from the parcel.
                SeriesF()
            }
            21 -> {
                SeriesI(parcel)
            }
            22 -> {
                // Two longs are read in order, start first.
                SeriesRange(
                    start = parcel.readLong(),
                    end = parcel.readLong()
                )
            }
            23 -> {
                ParcelImpl(parcel)
            }
            24 -> {
                ChangeA(parcel)
            }
            25 -> {
                // The flag selects the encoding. For example, a flag of 2 throws
                // IllegalArgumentException("Unknown storage: 2") before any bytes are read.
                when (val storage = parcel.readInt()) {
                    0 -> {
                        // Inline form: a null byte array short-circuits both lets and yields null
                        // instead of a Permission.
                        parcel.createByteArray()?.let(F0_2::v)?.let(::Permission)
                    }
                    1 -> {
                        // Loader form: StorageLoader.read is given a converter that turns the
                        // bytes into a Permission the same way the inline form does.
                        StorageLoader.read(parcel) { bytes -> Permission(F0_2.v(bytes)) }
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }
            26 -> {
                when (val storage = parcel.readInt()) {
                    0 -> {
                        // Same flag layout as code 25, with N0_2.x feeding StorageRecordA.
                        parcel.createByteArray()?.let(N0_2::x)?.let(::StorageRecordA)
                    }
                    1 -> {
                        StorageLoader.read(parcel) { bytes -> StorageRecordA(N0_2.x(bytes)) }
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }
            27 -> {
                when (val storage = parcel.readInt()) {
                    0 -> {
                        // Same flag layout again, with R0_2.z feeding StorageRecordB.
                        parcel.createByteArray()?.let(R0_2::z)?.let(::StorageRecordB)
                    }
                    1 -> {
                        StorageLoader.read(parcel) { bytes -> StorageRecordB(R0_2.z(bytes)) }
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }
            28 -> {
                when (val storage = parcel.readInt()) {
                    0 -> {
                        // The decoded value's four accessors are passed positionally as w, z, y,
                        // x. The loader branch below uses the same order, so both encodings
                        // produce identical records.
                        parcel.createByteArray()?.let(T0_2::B)?.let { proto ->
                            StorageRecordC(
                                proto.w(),
                                proto.z(),
                                proto.y(),
                                proto.x()
                            )
                        }
                    }
                    1 -> {
                        StorageLoader.read(parcel) { bytes ->
                            T0_2.B(bytes).let { proto ->
                                StorageRecordC(proto.w(), proto.z(), proto.y(), proto.x())
                            }
                        }
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }
            else -> {
                // This fallback handles code 29 and every other code not listed above, always
                // producing StorageRecordD through the same flag layout.
                when (val storage = parcel.readInt()) {
                    0 -> {
                        parcel.createByteArray()?.let(V0_2::t)?.let(::StorageRecordD)
                    }
                    1 -> {
                        StorageLoader.read(parcel) { bytes -> StorageRecordD(V0_2.t(bytes)) }
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown storage: $storage")
                    }
                }
            }
        }
    }

    /**
     * Allocates a null-filled array whose element class matches the createFromParcel branch for
     * the same code.
     */
    override fun newArray(size: Int): Array<*> {
        return when (type) {
            0 -> {
                arrayOfNulls<PinpointResponse>(size)
            }
            1 -> {
                arrayOfNulls<RecordA>(size)
            }
            2 -> {
                arrayOfNulls<RecordB>(size)
            }
            3 -> {
                arrayOfNulls<RecordC>(size)
            }
            4 -> {
                arrayOfNulls<RecordD>(size)
            }
            5 -> {
                arrayOfNulls<RecordE>(size)
            }
            6 -> {
                arrayOfNulls<RecordF>(size)
            }
            7 -> {
                arrayOfNulls<RecordI>(size)
            }
            8 -> {
                arrayOfNulls<RecordJ>(size)
            }
            9 -> {
                arrayOfNulls<RecordK>(size)
            }
            10 -> {
                arrayOfNulls<RecordL>(size)
            }
            11 -> {
                arrayOfNulls<RecordM>(size)
            }
            12 -> {
                arrayOfNulls<ParcelableHolder>(size)
            }
            13 -> {
                arrayOfNulls<SessionA>(size)
            }
            14 -> {
                arrayOfNulls<SessionB>(size)
            }
            15 -> {
                arrayOfNulls<SessionList>(size)
            }
            16 -> {
                arrayOfNulls<SessionRange>(size)
            }
            17 -> {
                arrayOfNulls<SessionE>(size)
            }
            18 -> {
                arrayOfNulls<SeriesA>(size)
            }
            19 -> {
                arrayOfNulls<SeriesE>(size)
            }
            20 -> {
                arrayOfNulls<SeriesF>(size)
            }
            21 -> {
                arrayOfNulls<SeriesI>(size)
            }
            22 -> {
                arrayOfNulls<SeriesRange>(size)
            }
            23 -> {
                arrayOfNulls<ParcelImpl>(size)
            }
            24 -> {
                arrayOfNulls<ChangeA>(size)
            }
            25 -> {
                // Code 25 builds arrays of Permission, matching the flag-based branch above.
                arrayOfNulls<Permission>(size)
            }
            26 -> {
                arrayOfNulls<StorageRecordA>(size)
            }
            27 -> {
                arrayOfNulls<StorageRecordB>(size)
            }
            28 -> {
                arrayOfNulls<StorageRecordC>(size)
            }
            else -> {
                // Mirrors the fallback in createFromParcel, so unknown codes always allocate
                // StorageRecordD arrays.
                arrayOfNulls<StorageRecordD>(size)
            }
        }
    }
}
