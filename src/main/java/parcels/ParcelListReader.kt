package parcels

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel list steps shared by the hand-written parcelables. A list is written as a presence
 * marker, its size and then its elements, which the caller writes from the returned iterator;
 * it is read back one element at a time, each read returning the next index.
 */
object ParcelListReader {

    /** Reads one element with creator into list and returns index + step. */
    fun <T> readInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int =
        readInto(creator, parcel, list, index, step)

    fun <T> readListItem(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int =
        readInto(creator, parcel, list, index, step)

    /** Writes marker and the list's size; the caller writes the elements from the iterator. */
    fun <T> writeListHeader(dest: Parcel, marker: Int, list: Collection<T>): Iterator<T> {
        dest.writeInt(marker)
        dest.writeInt(list.size)
        return list.iterator()
    }

    fun <T> startList(dest: Parcel, marker: Int, list: Collection<T>): Iterator<T> = writeListHeader(dest, marker, list)

    fun <T> readParcelList(dest: Parcel, marker: Int, list: Collection<T>): Iterator<T> = writeListHeader(dest, marker, list)

    fun <T> writeListAndIterate(dest: Parcel, marker: Int, list: Collection<T>): Iterator<T> = writeListHeader(dest, marker, list)

    fun <T> writeListAndGetIterator(dest: Parcel, marker: Int, list: Collection<T>): Iterator<T> = writeListHeader(dest, marker, list)

    /** Puts list into intent under key and adds flags; name is not read. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun prepareIntent(intent: Intent, key: String, list: ArrayList<*>?, name: String, flags: Int) {
        intent.putParcelableArrayListExtra(key, list as ArrayList<out Parcelable>?)
        intent.addFlags(flags)
    }
}
