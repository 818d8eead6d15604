/*
 * Describes one selectable answer option with an id, label, nested choices and flags, read from
 * JSON and Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * selected and disabled fill isSelected and isDisabled, both false by default; userSelection has
 * no SerializedName, so Gson matches it by its field name.
 */
@Keep
@Parcelize
data class Option(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("label")
	val label: String?,

	@field:SerializedName("choices")
	val choices: List<Choice>? = null,

	@field:SerializedName("selected")
	val isSelected: Boolean = false,

	@field:SerializedName("disabled")
	val isDisabled: Boolean = false,

	@field:SerializedName("icon")
	var icon: String? = null,

	var userSelection: Boolean = false,
) : Parcelable
