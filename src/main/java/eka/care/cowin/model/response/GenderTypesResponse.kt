/*
 * Top-level reply whose "data" object Gson unpacks into GenderTypes; it is null when missing.
 */
package eka.care.cowin.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenderTypesResponse(
    @SerializedName("data")
    val data: GenderTypes? = null,
)
