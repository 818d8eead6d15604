/*
 * Lists the strings given under the present and absent JSON keys.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either list may be null, but neither has a default, so both must be passed.
 */
@Keep
@Parcelize
data class Predefined(

	@field:SerializedName("present")
	val present: List<String>?,

	@field:SerializedName("absent")
	val absent: List<String>?
) : Parcelable
