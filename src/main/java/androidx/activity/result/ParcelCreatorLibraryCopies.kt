// Library internals that R8 merged into ParcelCreator, moved here unchanged: no caller builds kind 18 or kinds 21 and
// above (Health Connect storage and shrunk library parcelables). Like the other library copies, this file stays out of
// the build (README, "Parts out of the build").
package androidx.activity.result

import android.app.PendingIntent
import app.links.UniversalObject
import app.health.support.HealthMapper
import E1.LoaderArgs
import androidx.health.platform.client.proto.H_2
import lo.Category
import lo.Priority
import lo.Reading
import lo.Source
import lo.Status
import m3.StorageData
import m3.StorageLoader
import m4.IndexedText
import mc.PendingIntentHolder
import mc.PendingIntentRequest
import n4.SourceItem
import n5.RecordItem
import o4.ItemA
import o4.ItemB
import p4.ItemC
import p4.ItemD
import k3.StorageDataBox

/**
 * Reads one kind of object from a parcel, chosen by type. Each branch must read fields in exactly
 * the order and types its writer wrote them, or every later read gets the wrong value.
 */
class ParcelCreatorLibraryCopies(val type: Int) {

    fun createFromParcel(parcel: Parcel): Any? {
        // Types 18 and 21 to 28 have their own branches. Any other type, including those below 18,
        // reads an ItemD.
        return when (type) {
            18 -> {
                // Storage kind 0 carries the proto bytes in place, kind 1 is read through the loader.
                when (val kind: Int = parcel.readInt()) {
                    0 -> {
                        // A null byte array gives a null result, with no parse.
                        parcel.createByteArray()?.let { bytes ->
                            val parsedValue = H_2.y(bytes)
                            // The second argument is passed only when parsedValue.w() is true, and
                            // null otherwise.
                            HealthMapper.fromProto(
                                parsedValue.u(),
                                if (parsedValue.w()) {
                                    parsedValue.v()
                                } else {
                                    null
                                }
                            )
                        }
                    }

                    1 -> StorageLoader.load(
                        parcel,
                        LoaderArgs(1, 1)
                    ) as StorageData

                    else -> throw IllegalArgumentException("Unknown storage: $kind")
                }
            }

            21 -> {
                Reading().apply {
                    category = Category.getValue(parcel.readString())
                    // Numbers travel as serializables, so a null value survives the round trip as
                    // null.
                    minValue = parcel.readSerializable() as Double?
                    maxValue = parcel.readSerializable() as Double?
                    status = Status.getValue(parcel.readString())
                    name = parcel.readString()
                    description = parcel.readString()
                    code = parcel.readString()
                    priority = Priority.getValue(parcel.readString())
                    source = Source.getValue(parcel.readString())
                    label = parcel.readString()
                    ratio = parcel.readSerializable() as Double?
                    score = parcel.readSerializable() as Double?
                    count = parcel.readSerializable() as Int?
                    weight = parcel.readSerializable() as Double?
                    extra1 = parcel.readString()
                    extra2 = parcel.readString()
                    extra3 = parcel.readString()
                    extra4 = parcel.readString()
                    extra5 = parcel.readString()
                    lowLimit = parcel.readSerializable() as Double?
                    highLimit = parcel.readSerializable() as Double?
                    tags.addAll(parcel.readSerializable() as ArrayList<String>)
                    meta.putAll(parcel.readSerializable() as HashMap<String, String>)
                }
            }

            22 -> {
                // The text is read before the index, although the constructor takes the index
                // first. A null string throws a NullPointerException.
                val text = parcel.readString()!!
                val index = parcel.readInt()
                IndexedText(index, text)
            }

            23 -> {
                // The PendingIntentHolder class loader is used to read the parcelable.
                val intent = parcel.readParcelable<PendingIntent?>(
                    PendingIntentHolder::class.java.classLoader
                )
                // Any nonzero int reads as true.
                val isMutable = parcel.readInt() != 0
                PendingIntentRequest(intent, isMutable)
            }

            // These kinds read their own fields in their constructors.
            24 -> SourceItem(parcel)
            25 -> RecordItem(parcel)
            26 -> ItemA(parcel)

            27 -> ItemB(parcel)
            28 -> ItemC(parcel)
            else -> ItemD(parcel)
        }
    }

    /**
     * Follows the same type mapping as createFromParcel, returning an array of nulls of that
     * element type with the requested size.
     */
    fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            18 -> arrayOfNulls<StorageDataBox>(size)
            21 -> arrayOfNulls<Reading>(size)
            22 -> arrayOfNulls<IndexedText>(size)
            23 -> arrayOfNulls<PendingIntentHolder>(size)
            24 -> arrayOfNulls<SourceItem>(size)
            25 -> arrayOfNulls<RecordItem>(size)
            26 -> arrayOfNulls<ItemA>(size)
            27 -> arrayOfNulls<ItemB>(size)
            28 -> arrayOfNulls<ItemC>(size)
            else -> arrayOfNulls<ItemD>(size)
        }
    }

}

// Kind 1, moved here unchanged from ParcelCreator: the link SDK's UniversalObject (app/links/UniversalObject.java, out of
// the build too), which nothing in the app builds or reads.
private class ParcelCreatorKind1(val type: Int) {
    /**
     * Only type 1 reads a UniversalObject. Other types give null here, and newArray gives an
     * untyped array.
     */
    fun createFromParcel(parcel: android.os.Parcel): Any? = when (type) {
            1 -> UniversalObject(parcel)
            else -> null
    }

    fun newArray(size: Int): Array<out Any?> = when (type) {
            1 -> arrayOfNulls<UniversalObject>(size)
            else -> arrayOfNulls<Any?>(size)
    }
}
