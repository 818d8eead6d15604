/*
 * Gson-mapped header of a cross-sell bottom sheet, made Parcelable by hand so it can be nested
 * inside the sheet data. Three strings are written in the order title, subTitle, img, followed by
 * an optional trust marker. Creator reads the same order back into the constructor's positional
 * arguments.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CrossSellNudgeBottomSheetHeader(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("sub_title")
    var subTitle: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("trust_marker")
    var trustMarker: CrossSellTrustMarker? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(subTitle)
            writeString(img)
            // A flag of 0 stands for a missing trust marker; 1 is followed by its two strings.
            trustMarker.also {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CrossSellNudgeBottomSheetHeader> {
        override fun createFromParcel(source: Parcel): CrossSellNudgeBottomSheetHeader =
            CrossSellNudgeBottomSheetHeader(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let {
                    CrossSellTrustMarker.CREATOR.createFromParcel(source)
                }
            )

        override fun newArray(size: Int): Array<CrossSellNudgeBottomSheetHeader?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossSellNudgeBottomSheetHeader> = Creator()
    }
}
