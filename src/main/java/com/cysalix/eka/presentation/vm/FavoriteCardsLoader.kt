/*
 * Marks each cached explore card as favourite or not, using the ids fetched for favId.
 */
package com.cysalix.eka.presentation.vm

class FavoriteCardsLoader(private val favId: String?, private val model: HomeViewModel) {

    suspend fun load() {
        if (favId == null) {
            return
        }
        // Cast to List<*> so contains can test card ids of any type.
        val favouriteCards = model.favoritesUseCase.repository.getFavoriteIds(favId) as List<*>
        val updatedCards = model.exploreCardsCache.map { card ->
            card.copy(isFav = favouriteCards.contains(card.id))
        }
        // The cache is updated before the flow, so readers of either see the same list.
        model.exploreCardsCache = updatedCards
        model.exploreCardsFlow.value = updatedCards
    }
}
