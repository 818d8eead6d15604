/*
 * Supplies application-level services to the injector by a fixed index, building or looking up one
 * object per get() call. Indices 2, 14, 15, 16 and 19 read from the database provider in module,
 * and !! throws NullPointerException when a result is null. Any other unlisted index throws
 * AssertionError.
 */
package app.core3

import androidx.room.Room
import app.context.ContextHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext
import dagger.internal.Provider
import eka.care.core.local.data.db.HealthDatabase
import network.api.SessionApi
import network2.ApiClientFactory as ApiFactory

class ServiceProvider(
    private val module: ServiceModule,
    private val index: Int,
) : Provider<Any> {
    override fun get(): Any {
        return when (index) {
            0 -> ContextHolder(provideContext(module.app))
            // The chat's session service, on the factory's own base URL.
            1 -> ApiFactory.create(SessionApi::class.java, null)
            2 -> module.database.get().vaultSyncer()!!
            3 -> {
                val builder = Room.databaseBuilder(provideContext(module.app), HealthDatabase::class.java, "eka_database")
                // When no migration exists for a schema version change, Room recreates the tables
                // and the stored data is lost.
                builder.fallbackToDestructiveMigration()
                // A new database object is built on every get() call with index 3.
                builder.build()
            }
            14 -> module.database.get().vaultStoreHolder()!!
            15 -> module.database.get().favoritesRepoHolder()!!
            16 -> module.database.get().databaseHolder()!!
            17 -> provideContext(module.app)
            19 -> module.database.get().vaultDaoHolder()!!
            else -> throw AssertionError(index)
        }
    }
}
