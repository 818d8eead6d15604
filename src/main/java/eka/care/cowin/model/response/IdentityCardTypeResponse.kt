/*
 * Top-level reply carrying only ID-card types under "data", which is null when absent.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IdentityCardTypeResponse(
    @SerializedName("data")
    val data: IdCardTypes? = null,
)
