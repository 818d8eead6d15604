/*
 * Wraps the list of items found under the items JSON key.
 */
package com.cysalix.eka.engagement.assessment.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The list has no default and the class is not Parcelable.
 */
@Keep
data class MissingKeys(

	@field:SerializedName("items")
	val items: List<Item>
)
