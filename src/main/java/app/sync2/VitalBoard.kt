/*
 * Parcelable Gson model of one board entry that holds a name, an oid, a numeric value, a picture
 * and an update time, with a hand-written hash and text form.
 */
package app.sync2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VitalBoard(
        @SerializedName("name")
        val name: String?,

        @SerializedName("oid")
        val oid: String?,

        @SerializedName("value")
        val value: Long?,

        @SerializedName("pic")
        val pic: String?,

        @SerializedName("updated_at")
        val updatedAt: String?
) : Parcelable {

    // Hashes pic before value, following the JSON model's field order
    override fun hashCode(): Int {
        // Each null field adds 0; with only value set to 5, this gives 0, 0, 0, then 5, then 5*31
        // = 155.
        var result = name?.hashCode() ?: 0
        result = result * 31 + (oid?.hashCode() ?: 0)
        result = result * 31 + (pic?.hashCode() ?: 0)
        result = result * 31 + (value?.hashCode() ?: 0)
        result = result * 31 + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields print in the same order as the hash uses, with pic before value.
     */
    override fun toString(): String =
            "VitalBoard(name=$name, oid=$oid, pic=$pic, value=$value, updatedAt=$updatedAt)"
}
