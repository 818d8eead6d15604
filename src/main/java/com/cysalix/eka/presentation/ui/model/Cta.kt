/*
 * Holds a card's call to action, made of a page id and a params map read from Firestore.
 * convertParamsToJson turns that map into a JSONObject and parses any string values that hold
 * embedded JSON.
 */
package com.cysalix.eka.presentation.ui.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import org.json.JSONArray
import org.json.JSONObject

@Keep
data class Cta(
	@get: PropertyName("pid")
	@set: PropertyName("pid")
	var pageId: String?,

	@get: PropertyName("params")
	@set: PropertyName("params")
	var params: Map<String, Any>? = null
) {
	// No-argument constructor used by Firestore deserialization
	constructor() : this(null, null)

	/**
	 * Tries a JSON object first, then an array, and otherwise returns the string unchanged; for
	 * example "[1,2]" fails as an object and yields a JSONArray.
	 */
	private fun tryParseJson(value: String): Any {
		return try {
			JSONObject(value)
		} catch (e: Exception) {
			try {
				JSONArray(value)
			} catch (e: Exception) {
				value
			}
		}
	}

	fun convertParamsToJson(): JSONObject {
		val jsonObject = JSONObject()

		// Null params give an empty JSONObject.
		params?.let {
			for ((key, value) in it) {
				when (value) {
					// Unescape quotes so that embedded JSON can be parsed
					is String -> jsonObject.put(key, tryParseJson(value.replace("\\\"", "\"")))
					is Number -> jsonObject.put(key, value)
					is Boolean -> jsonObject.put(key, value)
					is JSONObject -> jsonObject.put(key, value)
					is Map<*, *> -> {
						// Nested maps are wrapped whole in a JSONObject.
						val nestedJsonObject = JSONObject(value)
						jsonObject.put(key, nestedJsonObject)
					}

					else -> jsonObject.put(key, value.toString())
				}
			}
		}

		return jsonObject
	}
}
