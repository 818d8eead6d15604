/*
 * Gson model for a lab parameters reply, holding an optional call-to-action read from
 * "add_vitals_cta" and a list of LabParameter entries read from "parameters".
 */
package com.cysalix.eka.files.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import eka.care.documents.data.db.model.CTAData

@Keep
data class LabParamsResponse constructor(
    @SerializedName("add_vitals_cta")
    val cta:CTAData?=null,
    @SerializedName("parameters")
    val labParameters: List<LabParameter>?=null
) {
    /**
     * Uses the same text format a data class would generate, printing null for an absent field.
     */
    override fun toString(): String {
        return StringBuilder("LabParamsResponse(cta=").append(cta).append(", labParameters=")
            .append(labParameters)
            .append(')')
            .toString()
    }
}
