/*
 * One identity-card type from JSON: the "type" and "type_l" strings plus a non-null integer id,
 * mapped by Gson.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdCardType(
    @SerializedName("type")
    val type: String?,
    @SerializedName("type_l")
    val type_l: String?,
    @SerializedName("id")
    val id: Int,
)
