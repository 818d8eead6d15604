/*
 * Holds one explore entry. Only params is a var, so it is the one field that can be reassigned
 * after construction.
 */
package eka.care.core.local.data.db.entity

import androidx.annotation.Keep

@Keep
data class ExploreEkaEntity(
    val id: Int?,
    val icon: String? = null,
    val title: String? = null,
    val group: String? = null,
    val pageId: String? = null,
    var params: Map<String, Any>? = null,
    val tags: List<String>? = null
)
