/*
 * Gson request body asking for a notification to be deleted, keyed by uuid, oid, service and
 * msg_id, with action defaulting to "delete" and flavour to "and".
 */
package com.cysalix.eka.notifications.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteRequest (@SerializedName("uuid") val uuid: String,
                          @SerializedName("oid") val oid: String,
                          @SerializedName("action") val action: String = "delete",
                          @SerializedName("flavour") val flavour: String = "and",
                          @SerializedName("service") val service: String,
                          @SerializedName("msg_id") val msgId: String)
