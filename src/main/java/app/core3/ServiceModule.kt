package app.core3

import app.callback.FavoritesRepoHolder
import app.callback.VaultDaoHolder
import app.callback.VaultSyncer
import bridge.AppBridge
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import eka.care.core.local.data.db.HealthDatabase
import network.api.SessionApi

/**
 * The app's singletons, each built once by its ServiceProvider index on first use and kept (what
 * Hilt's singleton component holds); RepositoryProvider builds the view models from them.
 */
class ServiceModule(val app: ApplicationContextModule) {
    val userSessionStore: Provider<AppBridge> = single(0)
    val httpStack: Provider<SessionApi> = single(1)
    val syncDao: Provider<VaultSyncer> = single(2)
    val database: Provider<HealthDatabase> = single(3)
    val favoritesDao: Provider<FavoritesRepoHolder> = single(15)
    val vaultDao: Provider<VaultDaoHolder> = single(19)

    @Suppress("UNCHECKED_CAST")
    private fun <T> single(index: Int): Provider<T> = DoubleCheck.provider(ServiceProvider(this, index) as Provider<T>)
}
