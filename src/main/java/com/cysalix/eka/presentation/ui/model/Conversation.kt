/*
 * Describes one conversation message as mapped by Gson, with SerializedName tying each property to
 * its JSON key.
 */
package com.cysalix.eka.presentation.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Built from Kotlin, only id and role must be given; the other fields fall back to their defaults.
 */
@Keep
data class Conversation(
	@SerializedName("id")
	val id: Long,
	@SerializedName("content")
	val content: String? = null,
	@SerializedName("is_eof")
	val eof: Boolean? = false,
	@SerializedName("end_of_trial")
	val endOfTrial: Boolean? = false,
	@SerializedName("role")
	val role: String?,
	@SerializedName("user_friendly_message")
	val userFriendlyMessage: String? = null,
	@SerializedName("instructions")
	val instructions: List<String>? = null
)
