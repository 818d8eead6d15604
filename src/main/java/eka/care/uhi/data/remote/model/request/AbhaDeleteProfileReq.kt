/*
 * Request body for deleting a profile, which Gson serializes with the short keys hid, oid, uuid
 * and action.
 */
package eka.care.uhi.data.remote.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * action defaults to "single" only when the caller leaves it out. An explicit null is kept, and by
 * default Gson then drops the key from the JSON.
 */
@Keep
data class AbhaDeleteProfileReq(
    @SerializedName("hid")
    val healthId: String?,
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("action")
    val action: String? = "single",
) {
    override fun toString(): String {
        return StringBuilder()
            .append("AbhaDeleteProfileReq(")
            .append("healthId=")
            .append(healthId)
            .append(", ")
            .append("oid=")
            .append(oid)
            .append(", ")
            .append("uuid=")
            .append(uuid)
            .append(", ")
            .append("action=")
            .append(action)
            .append(")")
            .toString()
    }
}
