/*
 * Keep-annotated UI model of an explore entity, which the annotation shields from shrinking. Only
 * id has no default, and only params can be reassigned.
 */
package com.cysalix.eka.domain.usecase

import androidx.annotation.Keep

@Keep
data class ExploreEkaEntityUi(
    val id: Int?,
    val  icon: String? =null,
    val priority: Int? =null,
    val  title: String? =null,
    val  group: String? =null,
    val isFav: Boolean = false,
    val  pageId: String?=null,
    var params: Map<String, Any>? = null,
    val tags: List<String>? = null
)
