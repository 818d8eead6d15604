/*
 * Gson serialises this single required activity string under the key activity.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ActivityReq(
    @SerializedName("activity")
    val activity: String
)
