/*
 * Rebuilds several model classes from a Parcel. The integer passed at construction chooses which
 * class a creator instance builds, and newArray returns an array of that same class. Fields are
 * read strictly in the order they were written, so any change to a writer must be matched here. A
 * nullable value is preceded by an int flag where 0 means null, and a list by a flag and then a
 * size.
 */
package parcelable

import android.os.Parcel
import android.os.Parcelable
import app.cache.CacheKey
import com.cysalix.eka.engagement.assessment.model.response.Choice
import com.cysalix.eka.engagement.assessment.model.response.Details
import com.cysalix.eka.engagement.assessment.model.response.DisplayItem
import com.cysalix.eka.engagement.assessment.model.response.Element
import com.cysalix.eka.engagement.assessment.model.response.Explain
import com.cysalix.eka.engagement.assessment.model.response.Finding
import com.cysalix.eka.files.model.response.Cta
import com.cysalix.eka.files.model.response.SeldaTroCategories
import com.cysalix.eka.files.model.response.SyncedGmailAccount
import com.cysalix.eka.files.model.response.UnlinkedDocsResp
import com.cysalix.eka.files.model.response.VitalInformation
import kotlinx.parcelize.parcelableCreator

/**
 * Shared [Parcelable.Creator] that reads and allocates the parcelable type selected by [type].
 */
class ParcelCreator(private val type: Int) : Parcelable.Creator<Any> {

  override fun createFromParcel(parcel: Parcel): Any = when (type) {
    // The nullable Longs and Int here each sit behind a flag. The category list is a flag, then a
    // size, then that many items read by SeldaTroCategories.CREATOR.
    0 -> SyncedGmailAccount(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          val list = ArrayList<SeldaTroCategories>(size)
          repeat(size) { list.add(SeldaTroCategories.CREATOR.createFromParcel(parcel)) }
          list
        },
        parcel.readFloat()
    )
    // createStringArrayList reads the list's own length header, so no separate flag is read first.
    1 -> UnlinkedDocsResp(parcel.createStringArrayList())
    // The Cta is read with the creator generated by kotlinx.parcelize.
    2 -> VitalInformation(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Cta>().createFromParcel(parcel)
    )
    // Reads the key, then a count, then that many name/value pairs; a count of 2 reads four more
    // strings: name, value, name, value. The !! throws on any null string, the LinkedHashMap keeps
    // the written order, and a repeated name keeps its last value.
    4 -> {
      val key = parcel.readString()!!
      val size = parcel.readInt()
      val extras = LinkedHashMap<String, String>(size)
      for (i in 0 until size) {
        val name = parcel.readString()!!
        val value = parcel.readString()!!
        extras[name] = value
      }
      CacheKey(key, extras)
    }
    // The third field is a nullable Boolean stored as two ints: a presence flag, then the value,
    // where any nonzero int reads as true.
    25 -> Choice(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )
    // Both Findings use the same rule, where a flag of 0 means null; the second test is only
    // written the other way round.
    26 -> Details(
        if (parcel.readInt() == 0) null else parcelableCreator<Finding>().createFromParcel(parcel),
        if (parcel.readInt() != 0) parcelableCreator<Finding>().createFromParcel(parcel) else null
    )
    27 -> DisplayItem(
        if (parcel.readInt() == 0) {
          null
        } else {
          val size = parcel.readInt()
          val list = ArrayList<Element>(size)
          repeat(size) { list.add(Element.CREATOR.createFromParcel(parcel)) }
          list
        }
    )
    // Element is three plain strings. Any code not matched above, including 3 and 5 to 24, falls
    // through to Explain, whose Float sits behind a flag.
    28 -> Element(parcel.readString(), parcel.readString(), parcel.readString())
    else -> Explain(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )
  }

  /**
   * Mirrors the mapping in createFromParcel, so the array's element type matches the class read
   * for the same code, and unmatched codes give Explain arrays.
   */
  override fun newArray(size: Int): Array<out Any?> = when (type) {
    0 -> arrayOfNulls<SyncedGmailAccount>(size)
    1 -> arrayOfNulls<UnlinkedDocsResp>(size)
    2 -> arrayOfNulls<VitalInformation>(size)
    4 -> arrayOfNulls<CacheKey>(size)
    25 -> arrayOfNulls<Choice>(size)
    26 -> arrayOfNulls<Details>(size)
    27 -> arrayOfNulls<DisplayItem>(size)
    28 -> arrayOfNulls<Element>(size)
    else -> arrayOfNulls<Explain>(size)
  }
}
