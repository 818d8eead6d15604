/*
 * Top-level reply whose "data" object holds both the ID-type and gender lists, and may be null.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdentityCardGenderTypesResponse(
    @SerializedName("data")
    val data: IdentityCardGenderTypes? = null,
)
