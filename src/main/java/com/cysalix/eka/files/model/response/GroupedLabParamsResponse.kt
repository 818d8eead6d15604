package com.cysalix.eka.files.model.response

import androidx.annotation.Keep

/** The lab parameters of one organ, with how many are within or out of range. */
@Keep
data class GroupedLabParamsResponse(
    val name: String? = null,
    val pic: String? = null,
    val desc: String? = null,
    val bodyTitle: String? = null,
    val withinRangeCount: Int? = null,
    val outOfRangeCount: Int? = null,
    val labParameters: List<LabParameter>? = null
)
