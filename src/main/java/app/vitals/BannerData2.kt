/*
 * Describes a home banner with a title, an icon, a background colour and an optional BannerCta.
 * Gson reads it through its serialized names and it is passed through Parcels; equality and
 * hashing include the nested cta.
 */
package app.vitals

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ParcelCreator
import com.google.gson.annotations.SerializedName

class BannerData2 constructor(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("icon") val img: String,
    @field:SerializedName("background_color") val bgColor: String,
    @field:SerializedName("cta") val cta: BannerCta?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.img)
        dest.writeString(this.bgColor)
        val cta = this.cta
        // A 0 or 1 marker records whether a cta follows. When one does, its four strings are
        // written inline right after the marker, so a reader must check the marker before reading
        // them.
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {

            return true

        }

        if (other !is BannerData2) {

            return false

        }

        if (this.title != other.title) {

            return false

        }

        if (this.img != other.img) {

            return false

        }

        if (this.bgColor != other.bgColor) {

            return false

        }

        // cta is compared with BannerCta.equals, so two banners whose separate cta objects have
        // equal fields are equal.
        return if (this.cta != other.cta) {

            false

        } else {

            true

        }

    }

    override fun hashCode(): Int {
        // Mixes title, img and bgColor, multiplies by 31 once more and adds the cta hash, or 0
        // when cta is null.
        val result = this.title.hashCode() * 31 + this.img.hashCode()
        val result2 = (result * 31 + this.bgColor.hashCode()) * 31
        val bannerCTA = this.cta
        return result2 + (bannerCTA?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "BannerData(title=" + this.title + ", img=" + this.img + ", bgColor=" + this.bgColor + ", cta=" + this.cta + ')'
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(3) as Parcelable.Creator<BannerData2>
    }
}
