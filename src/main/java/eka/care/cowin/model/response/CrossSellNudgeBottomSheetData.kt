/*
 * Gson-mapped content of a cross-sell bottom sheet: a header, body items and two CTA buttons,
 * parcelled by hand. writeToParcel emits the header, the body, the main CTA and the back CTA in
 * that order, and Creator.createFromParcel reads the same sequence, so the two must stay aligned.
 * The header and the items are written through their own writeToParcel and read through their
 * CREATOR.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import java.util.ArrayList

@Keep
data class CrossSellNudgeBottomSheetData(
    @SerializedName("header")
    var header: CrossSellNudgeBottomSheetHeader? = null,
    @SerializedName("desc")
    var body: List<CrossSellNudgeBottomSheetBodyItem>? = null,
    @SerializedName("main_cta")
    var mainCTA: CTA? = null,
    @SerializedName("back_cta")
    var backCTA: CTA? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // A flag of 0 means a null header; 1 is followed by the header's own fields.
            header.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
            // A null list writes only 0, while an empty list writes 1 and then a count of 0, so
            // the two read back differently.
            body.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(this, flags)
                    }
                }
            }
            // writeParcelable stores the CTA class name, so readParcelable needs a class loader to
            // rebuild it.
            writeParcelable(mainCTA, flags)
            writeParcelable(backCTA, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CrossSellNudgeBottomSheetData> {
        override fun createFromParcel(source: Parcel): CrossSellNudgeBottomSheetData =
            CrossSellNudgeBottomSheetData(
                source.readInt().takeIf { it != 0 }?.let {
                    CrossSellNudgeBottomSheetHeader.CREATOR.createFromParcel(source)
                },
                // A non-zero flag is followed by the item count and the items
                if (source.readInt() != 0) {
                    // The count sizes the ArrayList up front and sets how many items are read; a
                    // count of 3 reads three items in order.
                    val size = source.readInt()
                    ArrayList<CrossSellNudgeBottomSheetBodyItem>(size).apply {
                        repeat(size) {
                            add(CrossSellNudgeBottomSheetBodyItem.CREATOR.createFromParcel(source))
                        }
                    }
                } else null,
                source.readParcelable<CTA>(
                    CrossSellNudgeBottomSheetData::class.java.classLoader
                ),
                source.readParcelable<CTA>(
                    CrossSellNudgeBottomSheetData::class.java.classLoader
                ),
            )

        override fun newArray(size: Int): Array<CrossSellNudgeBottomSheetData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossSellNudgeBottomSheetData> = Creator()
    }
}
