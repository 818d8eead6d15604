/*
 * Gson-mapped image and text pair for one body line of a cross-sell bottom sheet, made Parcelable
 * by hand. writeToParcel writes img then text, and the nested Creator reads them back in that same
 * order, so both sides must change together.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CrossSellNudgeBottomSheetBodyItem(
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(img)
            writeString(text)
        }
    }

    class Creator : Parcelable.Creator<CrossSellNudgeBottomSheetBodyItem> {
        /**
         * Parcel strings can come back null, which the nullable fields accept as they are.
         */
        override fun createFromParcel(source: Parcel): CrossSellNudgeBottomSheetBodyItem =
            CrossSellNudgeBottomSheetBodyItem(
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<CrossSellNudgeBottomSheetBodyItem?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossSellNudgeBottomSheetBodyItem> = Creator()
    }
}
