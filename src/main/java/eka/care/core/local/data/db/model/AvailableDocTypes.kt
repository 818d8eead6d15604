/*
 * Pairs a document type code with its count. Both fields are required.
 */
package eka.care.core.local.data.db.model

import androidx.annotation.Keep

@Keep
data class AvailableDocTypes(
    val docType: Int,
    val count: Int
)
