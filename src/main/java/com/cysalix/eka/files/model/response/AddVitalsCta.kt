/*
 * Gson-mapped call-to-action for adding vitals, where params stays raw JSON of any shape and both
 * fields may be absent.
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class AddVitalsCta(
    @Expose
    @SerializedName("params")
    val params: JsonElement?,

    @Expose
    @SerializedName("pid")
    val pid: String?
)
