/*
 * Describes a Gson-mapped, Parcelable group with a title, a description and ItemsItem entries.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Null defaults let any field be omitted, and both the list and its entries may be null.
 */
@Keep
@Parcelize
data class ResponsesItem(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("items")
	val items: List<ItemsItem?>? = null
):Parcelable
