/*
 * Declares a Room database type with five abstract accessors, so a concrete subclass must supply
 * each one. Callers get the vault store, favorites, vault DAO, syncer and database holders through
 * these accessors.
 */
package eka.care.core.local.data.db

import app.callback.DatabaseHolder
import app.callback.FavoritesRepoHolder
import app.callback.VaultDaoHolder
import app.callback.VaultStoreHolder
import app.callback.VaultSyncer
import androidx.room.RoomDatabase

abstract class HealthDatabase : RoomDatabase() {
    abstract fun vaultStoreHolder(): VaultStoreHolder

    abstract fun favoritesRepoHolder(): FavoritesRepoHolder

    abstract fun vaultDaoHolder(): VaultDaoHolder

    abstract fun vaultSyncer(): VaultSyncer

    abstract fun databaseHolder(): DatabaseHolder

}
