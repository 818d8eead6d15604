/*
 * Holds one favourite card from Firestore, mapping each property to its field name through
 * PropertyName, with a nested Cta object and priority, group and tags values.
 */
package com.cysalix.eka.presentation.ui.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName

/**
 * The secondary constructor passes six nulls, so title takes its own null default; icon has no
 * default, so Kotlin callers must supply it.
 */
@Keep
data class FavCardModel(
	@get: PropertyName("id")
	@set: PropertyName("id")
	var id: Int? = null,

	@get: PropertyName("cta")
	@set: PropertyName("cta")
	var cta: Cta? = null,

	@get: PropertyName("icon")
	@set: PropertyName("icon")
	var icon: String?,

	@get: PropertyName("priority")
	@set: PropertyName("priority")
	var priority: Int? = null,

	@get: PropertyName("group")
	@set: PropertyName("group")
	var group: String? = null,

	@get: PropertyName("tags")
	@set: PropertyName("tags")
	var tags: List<String>? = null,

	@get: PropertyName("title")
	@set: PropertyName("title")
	var title: String? = null
) {
	// No-argument constructor used by Firestore deserialization
	constructor() : this(null, null, null, null, null, null)
}
