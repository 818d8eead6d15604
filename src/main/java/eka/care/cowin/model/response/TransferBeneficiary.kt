/*
 * Mutable holder for a beneficiary's name, birth year, reference ID and linked mobile, passed
 * between Android components as a Parcelable. All four are nullable strings written and read in
 * the same order, so reordering the constructor parameters means reordering both parcel methods.
 */
package eka.care.cowin.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransferBeneficiary(
    var name: String? = null,
    var yearOfBirth: String? = null,
    var referenceId: String? = null,
    var linkedMobile: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(yearOfBirth)
        dest.writeString(referenceId)
        dest.writeString(linkedMobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferBeneficiary> {
        /**
         * Read order matches writeToParcel; a null string that was written reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): TransferBeneficiary {
            return TransferBeneficiary(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferBeneficiary?> {
            return arrayOfNulls(size)
        }
    }
}
