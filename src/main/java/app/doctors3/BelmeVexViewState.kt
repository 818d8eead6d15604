/*
 * Groups a card list, its paging counters, the selected specialization and a screen title.
 */
package app.doctors3

data class BelmeVexViewState(
    val doctorsList: List<BelmeVex>?,
    val paginationMeta: PaginationMeta?,
    val specializationFilter: Specialization?,
    val screenTitle: String?
)
