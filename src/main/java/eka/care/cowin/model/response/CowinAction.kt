/*
 * Models an action entry built from JSON by Gson and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the eight fields in constructor order, and the CREATOR
 * companion reads them back in that same order to rebuild the object.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA

@Keep
data class CowinAction(
    @SerializedName("cta")
    val cta: CTA? = null,
    @SerializedName("list_title")
    val listTitle: String? = null,
    @SerializedName("banner_title")
    val bannerTitle: String? = null,
    @SerializedName("banner_link_title")
    val bannerLinkTitle: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("type")
    val type: String? = null,
    var isSaveOfflineCard: Boolean = false,
    @SerializedName("cross_sell")
    val crossSell: Boolean = false
): Parcelable {

    /**
     * The write order here is the format: createFromParcel reads by position, so any field that is
     * added, removed or reordered must be changed there too, or later values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(cta, flags)
        dest.writeString(listTitle)
        dest.writeString(bannerTitle)
        dest.writeString(bannerLinkTitle)
        dest.writeString(img)
        dest.writeString(type)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isSaveOfflineCard) 1 else 0)
        dest.writeInt(if (crossSell) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CowinAction> {
        override fun createFromParcel(parcel: Parcel): CowinAction {
            return CowinAction(
                parcel.readParcelable(CowinAction::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CowinAction?> {
            return arrayOfNulls(size)
        }
    }
}
