/*
 * Rebuilds an SAResponse from a Parcel by reading its fields in a fixed order that must match the
 * order they were written. Each nullable single value is preceded by an int flag, where 0 means
 * null and the value is skipped. Each list is preceded by a flag and then a size, followed by that
 * many elements. Nested models are read through their own CREATOR objects, and the CTA objects
 * through readParcelable with SAResponse's class loader.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcel
import android.os.Parcelable
import com.cysalix.eka.base.model.CTA
import network2.ApiResultStatus

class SAResponseCreator : Parcelable.Creator<SAResponse> {
  override fun createFromParcel(parcel: Parcel): SAResponse {
    // Reads a nullable Boolean as two ints, a presence flag and then the value, where any nonzero
    // value is true: 1,0 gives false, while 0 gives null and consumes only that one int.
    val string: Boolean? = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)

    val message: String? = parcel.readString()
    val nullable: String? = parcel.readString()


    var arrayList: ArrayList<Question>? = null

    // The list is read as flag, size, then elements: 1,2,q,q yields two Questions, and 0 yields
    // null rather than an empty list.
    val hasList = parcel.readInt()
    if (hasList != 0) {
      val kSize = parcel.readInt()
      arrayList = ArrayList(kSize)
      for (index in 0 until kSize) {
        arrayList.add(Question.CREATOR.createFromParcel(parcel))
      }
    }


    val pageCtas = if (parcel.readInt() == 0) null else PageCtas.CREATOR.createFromParcel(parcel)
    val summary = if (parcel.readInt() == 0) null else Summary.CREATOR.createFromParcel(parcel)
    val cta: CTA? = parcel.readParcelable(SAResponse::class.java.classLoader)


    var arrayList2: ArrayList<CTA>? = null

    val nInt = parcel.readInt()
    if (nInt != 0) {
      val kSize = parcel.readInt()
      arrayList2 = ArrayList(kSize)
      for (index in 0 until kSize) {
        // Elements must be non-null, because a null entry throws a NullPointerException at the !!.
        val firstCTA: CTA = parcel.readParcelable(SAResponse::class.java.classLoader)!!
        arrayList2.add(firstCTA)
      }
    }

    var arrayList3: ArrayList<DisplayItem>? = null

    val nInt2 = parcel.readInt()
    if (nInt2 != 0) {
      val nSize = parcel.readInt()
      arrayList3 = ArrayList(nSize)
      for (urrentSize in 0 until nSize) {
        arrayList3.add(DisplayItem.CREATOR.createFromParcel(parcel))
      }
    }

    val gratification =
      if (parcel.readInt() == 0) null else Gratification.CREATOR.createFromParcel(parcel)
    val next: Boolean? = if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
    val total: Float? = if (parcel.readInt() == 0) null else (parcel.readFloat())

    // The track flag is read before the constructor call, and Kotlin evaluates the arguments in
    // the order they are written, so track data comes before the responseType string. An absent or
    // unknown enum name throws.
    val readInt = parcel.readInt()

    return SAResponse(
      string, message, nullable, arrayList,
      pageCtas, summary, cta, arrayList2, arrayList3,
      gratification, next, total,
      track = if (readInt == 0) null
      else SAResponse.Track.CREATOR.createFromParcel(parcel),
      responseType = ApiResultStatus.valueOf(parcel.readString()!!)
    )
  }

  /**
   * Returns an array of the requested size with every slot null.
   */
  override fun newArray(size: Int): Array<SAResponse?> {
    return arrayOfNulls(size)
  }
}
