/*
 * Top-level init request body that nests DocInfo, PatientInfo and Meta.
 */
package com.cysalix.eka.engagement.assessment.model.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only patientInfo, isAnonymous and meta are required, while docInfo and workFlowId may be null.
 */
@Keep
data class SAInitRequest(
    @SerializedName("doc_info")
    val docInfo: DocInfo?,
    @SerializedName("patient_info")
    val patientInfo: PatientInfo,
    @SerializedName("is_anonymous")
    val isAnonymous: Boolean,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("wflow_id")
    val workFlowId: String?
)
