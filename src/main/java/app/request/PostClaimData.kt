/*
 * Gson-serialisable claim body whose id, action and oid are all nullable strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PostClaimData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("oid")
    val oid: String?,
)
