/*
 * Display row for one profile: name is required, and viewMoreProfiles defaults to zero.
 */
package com.cysalix.eka.user.model

import androidx.annotation.Keep

@Keep
data class SelectProfileData(
    val name: String,
    val gender: String? = null,
    val dob: String? = null,
    val viewMoreProfiles: Int = 0
)
