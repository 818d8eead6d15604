/*
 * Wraps the "genders" JSON array of GenderType entries; the list is null when the key is absent.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenderTypes(
    @SerializedName("genders")
    val genders: List<GenderType>? = null,
)
