/*
 * Holds a named, tagged entry with its list of properties, read by Gson from JSON and passed
 * between Android components as a Parcelable.
 */
package com.cysalix.eka.engagement.assessment.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
@Keep
@Parcelize
data class ItemsItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("tag")
	val tag: String? = null,

	@field:SerializedName("properties")
	val properties: List<PropertiesItem>? = null
) : Parcelable
