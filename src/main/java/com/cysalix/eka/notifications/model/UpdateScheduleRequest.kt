/*
 * Gson request body carrying an integer schedule for one notification, keyed by uuid, oid, service
 * and msg_id, with action defaulting to "update" and flavour to "and".
 */
package com.cysalix.eka.notifications.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateScheduleRequest(@SerializedName("uuid") val uuid: String,
                                 @SerializedName("oid") val oid: String,
                                 @SerializedName("schedule") val schedule: Int,
                                 @SerializedName("action") val action: String = "update",
                                 @SerializedName("flavour") val flavour: String = "and",
                                 @SerializedName("service") val service: String,
                                 @SerializedName("msg_id") val msgId: String)
