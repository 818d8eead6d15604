/*
 * Holds the details attached to an error: title, description, image, a required CTA and a
 * suggested method. Gson fills them from the named JSON keys, and the class implements Parcelable
 * so it can be passed between components. writeToParcel and CREATOR read and write the five fields
 * in the same order, with the CTA in the middle.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.cysalix.eka.base.model.CTA
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorAction(
    @SerializedName("title")
    val errorTitle: String?,

    @SerializedName("description")
    val errorDesc: String?,

    @SerializedName("img")
    val errorImg: String?,

    @SerializedName("cta")
    val errorCTA: CTA,

    @SerializedName("suggest_method")
    val errorMethod: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorTitle)
        out.writeString(errorDesc)
        out.writeString(errorImg)
        // writeParcelable puts the CTA's class name ahead of its data, so the reader needs a class
        // loader to find CTA again.
        out.writeParcelable(errorCTA, flags)
        out.writeString(errorMethod)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorAction> =
            object : Parcelable.Creator<ErrorAction> {
                override fun createFromParcel(parcel: Parcel): ErrorAction {
                    // errorCTA is non-null, so the !! throws if the CTA slot in the parcel reads
                    // back as null.
                    return ErrorAction(
                        errorTitle = parcel.readString(),
                        errorDesc = parcel.readString(),
                        errorImg = parcel.readString(),
                        errorCTA = parcel.readParcelable<CTA>(ErrorAction::class.java.classLoader)!!,
                        errorMethod = parcel.readString()
                    )
                }

                // Gives Android an empty array of the requested size to fill when it unparcels
                // arrays of ErrorAction.
                override fun newArray(size: Int): Array<ErrorAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
