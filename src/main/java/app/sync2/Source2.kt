/*
 * Gson-mapped, parcelable record of one data source that is read from JSON keys, with a
 * hand-written hash and text form.
 */
package app.sync2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Source2(
        @SerializedName("external_source_id")
        val externalSourceId: String?,

        @SerializedName("is_primary")
        val isPrimary: Boolean,

        @SerializedName("icon")
        val icon: String?,

        @SerializedName("id")
        val id: Int?
) : Parcelable {

    // Hashes id first, then the remaining fields in declaration order of the JSON model
    override fun hashCode(): Int {
        // Null fields count as 0, and each step multiplies by 31; with every field null and
        // isPrimary false, this gives 0, 0, then 1237, then 1237*31 = 38347.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (externalSourceId?.hashCode() ?: 0)
        result = result * 31 + isPrimary.hashCode()
        result = result * 31 + (icon?.hashCode() ?: 0)
        return result
    }

    /**
     * The label here reads Sources and prints externalSourceId as esId.
     */
    override fun toString(): String =
            "Sources(id=$id, esId=$externalSourceId, isPrimary=$isPrimary, icon=$icon)"
}
