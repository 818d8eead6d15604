package eka.care.records.data.remote.dto.response

import androidx.annotation.Keep

/** One page of the records list: its items and the token of the next page (none on the last). */
@Keep
data class RecordsResponse(val data: RecordsPage? = null)

@Keep
data class RecordsPage(val items: List<Item> = emptyList(), val nextToken: String? = null)

@Keep
data class Item(val record: ItemRecord)

@Keep
data class ItemRecord(val item: ItemData)

/** A record as the server lists it. Dates are epoch values; autoTags are the server's tags. */
@Keep
data class ItemData(
    val documentId: String? = null,
    val patientId: String? = null,
    val documentType: String? = null,
    val uploadDate: Long? = null,
    val updatedAt: Long? = null,
    val metadata: ItemMetadata? = null,
)

@Keep
data class ItemMetadata(
    val documentDate: Long? = null,
    val thumbnail: String? = null,
    val autoTags: List<String>? = null,
)
