/*
 * Combines two lists in one payload: "id_types" becomes idTypes, and "genders" holds GenderType
 * entries; either may be null.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdentityCardGenderTypes(
    @SerializedName("id_types")
    val idTypes: List<IdCardType>? = null,
    @SerializedName("genders")
    val genders: List<GenderType>? = null,
)
