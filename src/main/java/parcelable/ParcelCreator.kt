package parcelable

import android.os.Parcel
import android.os.Parcelable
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

  /**
   * Each branch must read fields in exactly the order the type writes them. One misread shifts
   * every later field. Any type outside 0 to 28 is read as Explain.
   */
  override fun createFromParcel(parcel: Parcel): Any = when (type) {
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
          // A list is stored as its size followed by that many items. A negative size makes
          // ArrayList throw.
          val size = parcel.readInt()
          val list = ArrayList<SeldaTroCategories>(size)
          repeat(size) { list.add(SeldaTroCategories.CREATOR.createFromParcel(parcel)) }
          list
        },
        parcel.readFloat()
    )
    1 -> UnlinkedDocsResp(parcel.createStringArrayList())
    2 -> VitalInformation(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Cta>().createFromParcel(parcel)
    )
    3 -> Ua.a_2(parcel)
    // The key, then a count, then that many name/value pairs. A null string at any of these points
    // throws. The LinkedHashMap keeps entries in written order. A repeated name keeps its last
    // value.
    4 -> {
      val key = parcel.readString()!!
      val size = parcel.readInt()
      val extras = LinkedHashMap<String, String>(size)
      for (i in 0 until size) {
        val name = parcel.readString()!!
        val value = parcel.readString()!!
        extras[name] = value
      }
      V7.b_2(key, extras)
    }
    5 -> Va.a_2(parcel)
    6 -> Va.b_2(parcel)
    7 -> Wa.b_2(parcel)
    8 -> Wa.c_2(parcel)
    9 -> Xa.a_2(parcel)
    10 -> Xa.b_2(parcel)
    11 -> Xa.c_2(parcel)
    12 -> Xa.d_2(parcel)
    13 -> Xa.e_2(parcel)
    14 -> Xa.f_2(parcel)
    15 -> Xa.k_2(parcel)
    16 -> Xa.l(parcel)
    17 -> Xa.m_2(parcel)
    18 -> Xa.n_2(parcel)
    19 -> Xa.o_2(parcel)
    20 -> Ya.a_2(parcel)
    21 -> Ya.b_2(parcel)
    22 -> {
      val list = ArrayList<Ya.c_2>()
      // Items are read with the class loader of Ya.c_2.
      parcel.readList(list, Ya.c_2::class.java.classLoader)
      Ya.d_2(list)
    }
    // Two Longs are read, then an Int, in that order.
    23 -> Ya.c_2(parcel.readLong(), parcel.readLong(), parcel.readInt())
    24 -> Ya.e_2(parcel)
    25 -> Choice(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )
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
    28 -> Element(parcel.readString(), parcel.readString(), parcel.readString())
    else -> Explain(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    )
  }

  /**
   * Each type number must map to the same class here as in createFromParcel. Type 22 builds Ya.d_2
   * and type 23 builds Ya.c_2.
   */
  override fun newArray(size: Int): Array<out Any?> = when (type) {
    0 -> arrayOfNulls<SyncedGmailAccount>(size)
    1 -> arrayOfNulls<UnlinkedDocsResp>(size)
    2 -> arrayOfNulls<VitalInformation>(size)
    3 -> arrayOfNulls<Ua.a_2>(size)
    4 -> arrayOfNulls<V7.b_2>(size)
    5 -> arrayOfNulls<Va.a_2>(size)
    6 -> arrayOfNulls<Va.b_2>(size)
    7 -> arrayOfNulls<Wa.b_2>(size)
    8 -> arrayOfNulls<Wa.c_2>(size)
    9 -> arrayOfNulls<Xa.a_2>(size)
    10 -> arrayOfNulls<Xa.b_2>(size)
    11 -> arrayOfNulls<Xa.c_2>(size)
    12 -> arrayOfNulls<Xa.d_2>(size)
    13 -> arrayOfNulls<Xa.e_2>(size)
    14 -> arrayOfNulls<Xa.f_2>(size)
    15 -> arrayOfNulls<Xa.k_2>(size)
    16 -> arrayOfNulls<Xa.l>(size)
    17 -> arrayOfNulls<Xa.m_2>(size)
    18 -> arrayOfNulls<Xa.n_2>(size)
    19 -> arrayOfNulls<Xa.o_2>(size)
    20 -> arrayOfNulls<Ya.a_2>(size)
    21 -> arrayOfNulls<Ya.b_2>(size)
    22 -> arrayOfNulls<Ya.d_2>(size)
    23 -> arrayOfNulls<Ya.c_2>(size)
    24 -> arrayOfNulls<Ya.e_2>(size)
    25 -> arrayOfNulls<Choice>(size)
    26 -> arrayOfNulls<Details>(size)
    27 -> arrayOfNulls<DisplayItem>(size)
    28 -> arrayOfNulls<Element>(size)
    else -> arrayOfNulls<Explain>(size)
  }
}
