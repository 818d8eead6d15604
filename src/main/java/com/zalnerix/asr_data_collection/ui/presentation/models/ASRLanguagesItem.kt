/*
 * Gson model for one language entry, mapping the JSON keys id and text to nullable fields.
 */
package com.zalnerix.asr_data_collection.ui.presentation.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ASRLanguagesItem(

	@field:SerializedName("id")
	var id: String?,

	@field:SerializedName("text")
	var text: String?,
)
