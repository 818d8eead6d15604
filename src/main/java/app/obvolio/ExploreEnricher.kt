/*
 * Marks each cached recommendation as a favourite when its id appears in the ids returned for the
 * given key, and republishes the list.
 */
package app.obvolio

internal class ExploreEnricher(
    private val id: String?,
    private val owner: HomeViewModel,
) {
    suspend fun enrich() {
        // A null key leaves the list and the flow untouched.
        if (id == null) return
        val abhaDetails = (owner.settingsRepository.dataSource as FavoritesRepository).getFavoriteIds(id)
        val enriched = owner.recommendationList.map {
            it.copy(isFav = abhaDetails.contains(it.id))
        }
        owner.recommendationList = enriched
        owner.recommendationsFlow.value = enriched
    }
}
