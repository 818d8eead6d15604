/*
 * Paging counters for a list; each count may be null.
 */
package app.doctors3

data class PaginationMeta(
    val totalEntities: Int?,
    val totalPages: Int?,
    val currentPage: Int?
)
