/*
 * Holds a person's health ID details under the JSON keys shown: identifiers, name parts, gender, a
 * date of birth split into day, month and year strings, and two file location strings. Every field
 * is a non-null String, so writeToParcel writes twelve strings in declaration order with no
 * presence flags.
 */
package eka.care.uhi.data.remote.model.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.creators.ResponseParcelCreator2

@Keep
data class HealthIdLinkingResponse(
    @SerializedName("health_id_number")
    val healthIdNumber: String,
    @SerializedName("health_id")
    val healthId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("day_of_birth")
    val day_of_birth: String,
    @SerializedName("month_of_birth")
    val month_of_birth: String,
    @SerializedName("year_of_birth")
    val year_of_birth: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("middle_name")
    val middle_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("health_card_file_loc")
    val health_card_file_loc: String,
    @SerializedName("qr_code_file_loc")
    val qr_code_file_loc: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order is the whole contract here: a reader must take the twelve strings back in exactly
        // this sequence, or values land in the wrong fields; swapping the name and gender writes,
        // for instance, would put each value in the other's field.
        dest.writeString(healthIdNumber)
        dest.writeString(healthId)
        dest.writeString(name)
        dest.writeString(gender)
        // The birth date parts stay strings as received, with no parsing or range check here.
        dest.writeString(day_of_birth)
        dest.writeString(month_of_birth)
        dest.writeString(year_of_birth)
        dest.writeString(first_name)
        dest.writeString(middle_name)
        dest.writeString(last_name)
        dest.writeString(health_card_file_loc)
        dest.writeString(qr_code_file_loc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * CREATOR is exposed as a static field so this type can be read back from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HealthIdLinkingResponse> = ResponseParcelCreator2(25) as Parcelable.Creator<HealthIdLinkingResponse>
    }
}
