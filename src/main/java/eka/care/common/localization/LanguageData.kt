/*
 * Carries a language code and display name as a Parcelable, written field by field and rebuilt by
 * CREATOR in the same order.
 */
package eka.care.common.localization

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LanguageData(val code: String, val name: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order, code then name, must match the read order in createFromParcel.
        out.writeString(code)
        out.writeString(name)
    }


    class ParcelCreator : Parcelable.Creator<LanguageData> {
        override fun createFromParcel(parcel: Parcel): LanguageData {
            // Throws NullPointerException if either string in the parcel is null.
            return LanguageData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LanguageData?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        /**
         * Exposes CREATOR as a static field, which is how Android locates a Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageData> = ParcelCreator()
    }
}
