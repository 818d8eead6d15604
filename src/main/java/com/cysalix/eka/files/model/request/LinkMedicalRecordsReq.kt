package com.cysalix.eka.files.model.request

import androidx.annotation.Keep

/** The documents to link to the ABHA. */
@Keep
data class LinkMedicalRecordsReq(
    val recordIds: List<String>
)
