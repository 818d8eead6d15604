/*
 * Holds the left, right, back and close call-to-action entries for one page, read from JSON and
 * Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.cysalix.eka.base.model.CTA
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so building it in code needs all four, even if null.
 */
@Keep
@Parcelize
data class PageCtas(

	@field:SerializedName("left")
	val left: CTA?,

	@field:SerializedName("right")
	val right: CTA?,

	@field:SerializedName("back")
	val back: CTA?,

	@field:SerializedName("close")
	val close: CTA?
) : Parcelable
