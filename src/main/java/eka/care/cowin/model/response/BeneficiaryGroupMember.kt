/*
 * Parcelable beneficiary with a JSON name and reference id.
 */
package eka.care.cowin.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected and label carry no SerializedName, so Gson matches them by field name; they default
 * to false and null and, like every field here, are mutable.
 */
@Keep
@Parcelize
data class BeneficiaryGroupMember(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("beneficiary_reference_id")
        var beneficiaryRefId: String? = null,
        var isSelected: Boolean = false,
        var label: String? =null
):Parcelable
