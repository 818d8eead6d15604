/*
 * Doctor autosuggest result; the data list may be null alongside the success flag.
 */
package com.cysalix.eka.discovery.model.response

import androidx.annotation.Keep

@Keep
data class DoctorsAutosuggestResponse(
    val data: List<DoctorData>?,
    val success: Boolean
)
