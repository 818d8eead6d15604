/*
 * Groups the intro, explore and recommendations sections of a landing response.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each section is null when its key is absent, and the class is not Parcelable.
 */
@Keep
data class LandingData(

	@field:SerializedName("intro")
	val intro: Intro? = null,

	@field:SerializedName("explore")
	val explore: Explore? = null,

	@field:SerializedName("recommendations")
	val recommendations: Recommendations? = null
)
