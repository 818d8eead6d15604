/*
 * @Keep data model for an action card; every field is nullable.
 */
package com.cysalix.eka.base.model

import androidx.annotation.Keep

@Keep
data class ActionCard(
    val type: String?,
    val title: String?,
    val priority: Int?,
    val uat: Long?,
    val cta: CTA?,
    val icon: String?
)
