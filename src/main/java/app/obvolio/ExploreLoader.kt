/*
 * Loads explore entities from the user repository, caches them on the view model and pushes them
 * to recommendationsFlow.
 */
package app.obvolio

internal class ExploreLoader(private val owner: HomeViewModel) {
    suspend fun load() {
        val result = owner.userRepository.loadExploreEntities()
        owner.recommendationList = result
        owner.recommendationsFlow.value = owner.recommendationList
    }
}
