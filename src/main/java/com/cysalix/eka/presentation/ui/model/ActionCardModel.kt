/*
 * Holds one action card as stored in Firestore, with each Kotlin property mapped through
 * PropertyName to its snake_case field, such as cta_text for ctaText or u_at for uAt. The nested
 * cta field is read as a Cta object, whose params can later be turned into a JSONObject.
 */
package com.cysalix.eka.presentation.ui.model

import androidx.annotation.Keep
import com.google.firebase.firestore.PropertyName
import com.google.firebase.Timestamp

@Keep
data class ActionCardModel(
  @get: PropertyName("id")
  @set: PropertyName("id")
  var id: String? = null,

  @get: PropertyName("cta")
  @set: PropertyName("cta")
  var cta: Cta? = null,

  @get: PropertyName("cta_text")
  @set: PropertyName("cta_text")
  var ctaText: String?,

  @get: PropertyName("oid")
  @set: PropertyName("oid")
  var oid: String?,

  @get: PropertyName("icon")
  @set: PropertyName("icon")
  var icon: String?,

  @get: PropertyName("subtitle")
  @set: PropertyName("subtitle")
  var subtitle: String? = null,

  @get: PropertyName("title")
  @set: PropertyName("title")
  var title: String? = null,

  @get: PropertyName("u_at")
  @set: PropertyName("u_at")
  var uAt: Long? = null,

  @get: PropertyName("urgency")
  @set: PropertyName("urgency")
  var urgency: Int? = null,

  @get: PropertyName("expire_at")
  @set: PropertyName("expire_at")
  var expireAt: Timestamp? = null,
) {
  // No-argument constructor used by Firestore deserialization
  constructor() : this(null, null, null, null, null, null, null, null, null, null)
}
