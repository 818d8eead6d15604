/*
 * Mutable metadata for one document, identified by a non-null localId; all other fields are
 * nullable.
 */
package eka.care.core.local.data.db.entity

import androidx.annotation.Keep

@Keep
data class RecordsMetaEntity(
    var localId: String,
    var documentId: String?,
    var oid: String?,
    var documentType: Int?,
    var documentDate: Long?,
    var documentTags: String?,
    var cta: String?,
    var hashId: String?,
    var isABHALinked: Boolean?,
    var shareWithDoctor: Boolean?
)
