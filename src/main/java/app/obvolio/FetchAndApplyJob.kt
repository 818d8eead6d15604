/*
 * Adds a favourite row (refresh true) or deletes it (refresh false) through the favourites DAO,
 * then reloads that patient's data; a null oid does nothing.
 */
package app.obvolio

import app.model.FavoriteEntity

class FetchAndApplyJob(
    private val oid: String?,
    private val viewModel: HomeViewModel,
    private val count: Int,
    private val refresh: Boolean
) {
    suspend fun run() {
        val oid = oid ?: return
        val firebaseHolder = viewModel.firebaseHolder
        val userRepo = (firebaseHolder.delegate as FavoritesRepository).dao

        if (refresh) {
            userRepo.insert(FavoriteEntity(cardId = count, oid = oid))
        } else {
            userRepo.delete(count, oid)
        }

        viewModel.loadUserData(oid)
    }
}
