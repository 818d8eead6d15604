package app.obvolio

import androidx.room.util.performSuspending
import app.callback.FavoritesRepoHolder
import app.db.query.QueryTask
import app.model.FavoriteEntity

/** The favourite explore cards of each profile, kept in the favorites table through its DAO holder. */
class FavoritesRepository(val dao: FavoritesRepoHolder) {
    /** The card ids that the profile oid has marked as favourites. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFavoriteIds(oid: String): List<Int?> =
        performSuspending(dao.db, true, false, QueryTask(oid, 4)) as List<Int?>
}

internal suspend fun FavoritesRepoHolder.insert(entity: FavoriteEntity) {
    performSuspending(db, false, true) { dao.insert(it, entity) }
}

internal suspend fun FavoritesRepoHolder.delete(cardId: Int, oid: String) {
    performSuspending(db, false, true) { connection ->
        val statement = connection.prepare("DELETE FROM favorites_table WHERE card_id = ? AND oid = ?")
        try {
            statement.bindLong(1, cardId.toLong())
            statement.bindText(2, oid)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
