/*
 * Wraps the "types" JSON array of IdCardType entries; the list is null when the key is missing.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdCardTypes(
    @SerializedName("types")
    val types: List<IdCardType>? = null,
)
