package app.core3

import app.obvolio.FavoritesRepository
import app.user.api.AuthApiClient

/**
 * One view model's dependencies that are not singletons: each call builds a new one from the
 * module's singletons (what Hilt's view model component holds).
 */
class ViewModelModule(val module: ServiceModule) {
    fun authApi(): AuthApiClient = AuthApiClient(module.syncDao.get())

    fun repositoryBuilder(): FavoritesRepository = FavoritesRepository(module.favoritesDao.get())
}
