/*
 * One suggested city; only image_url may be null, and every other field is required.
 */
package com.cysalix.eka.discovery.model.response

import androidx.annotation.Keep

@Keep
data class CityData(
    val city: String,
    val id: String,
    val state: String,
    val image_url: String?
)
