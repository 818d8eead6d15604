// Parts that R8 merged into RepositoryProvider and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.core3

import app.account.AccountViewModel
import app.claims.ClaimsRepository
import app.datasource.InsuranceDataSource
import app.delegate.DelegatingHandler
import app.files.viewmodel.EmptyViewModel
import app.files.viewmodel.FilesViewModel
import app.listeners.ProxyHandler
import app.remote.VaultStoreRepository
import app.repo.InsuranceRepository
import app.welvitix.WelviTixViewModel
import app.state.StateAction
import app.uistate.InitialState

/**
 * Builds one object per index from the two modules: get picks the branch by the index fixed at
 * construction and throws AssertionError for any index without a branch, so an index of 6, for
 * example, fails at the first get call and not at construction.
 */
class RepositoryProviderUncalled(
    private val module: ServiceModule,
    private val subModule: ViewModelModule,
    private val index: Int,
) : Nm.c_2<Any> {
    override fun get(): Any {
        return when (index) {
            // For index 4, the results of the first three calls are not kept, and only the new
            // EmptyViewModel is returned.
            4 -> {
                subModule.module.safetyApi.get()
                StateAction(12)
                val viewModel = EmptyViewModel()
                kr.b0_2.c(InitialState)
                viewModel
            }
            5 -> FilesViewModel(Lm.a_2.a(module.app), (VaultStoreRepository((subModule.module.vaultStoreDao.get()))))
            // For index 9, the data source gets its insurance API before it is wrapped in the
            // repository, and the view model receives a new ClaimsRepository, not
            // ClaimsRepository.instance.
            9 -> {
                val insuranceApi = subModule.module.insuranceApi.get()
                val dataSource = InsuranceDataSource()
                dataSource.insuranceApi = insuranceApi
                val repository = InsuranceRepository(dataSource)
                val userSessionStore = module.userSessionStore.get()
                ClaimsRepository.instance
                subModule.module.insuranceApi.get()
                WelviTixViewModel(repository, userSessionStore, ClaimsRepository())
            }

            // For index 15, authApi is called three times, and each call builds a separate
            // AuthApiClient over the same syncDao singleton.
            15 -> AccountViewModel(
                Lm.a_2.a(module.app),
                DelegatingHandler(subModule.authApi(), 20),
                ProxyHandler(subModule.authApi(), 17),
                subModule.authApi(),
                module.syncDao.get()
            )

            else -> throw AssertionError(index)
        }
    }
}
