/*
 * City autosuggest result; the data list may be null alongside the success flag.
 */
package com.cysalix.eka.discovery.model.response

import androidx.annotation.Keep

@Keep
data class CitiesAutosuggestResponse(
    val data: List<CityData>?,
    val success: Boolean
)
