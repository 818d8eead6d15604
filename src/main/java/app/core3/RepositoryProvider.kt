package app.core3

import abha.auth.AbhaJourneyViewModel
import abha.auth.AbhaLoginViewModel
import app.account.AccountViewModel
import app.account.LoginViewModel
import app.account.ProfileViewModel
import app.ads3.AdViewModel
import app.callback.FirebaseCallback
import app.obvolio.ObvoLioViewModel
import app.obvolio.HomeViewModel
import app.claims.ClaimsRepository
import app.core.AppContextHolder
import app.core.MultiRoleHandler
import app.datasource.InsuranceDataSource
import app.delegate.DelegatingHandler
import app.account.ActionCardViewModel
import app.files.viewmodel.DashboardViewModel
import app.files.viewmodel.EmptyViewModel
import app.files.viewmodel.FilesViewModel
import app.files.viewmodel.InsightsViewModel
import app.files.viewmodel.RecordsViewModel
import app.firestore.FirestoreRepository
import app.journey.AbhaJourneyViewModelHelper
import app.listeners.ProxyHandler
import app.delegate2.MultiplexDelegate
import firestore.FirestoreSource as FavoritesHolder
import app.remote.VaultStoreRepository
import app.repo.InsuranceRepository
import app.settings.AbhaJourneySettings
import app.welvitix.WelviTixViewModel
import app.state.StateAction
import app.uistate.InitialState
import app.viewmodel.SessionViewModel

/**
 * Builds the view model or repository picked by index, with a new instance on every get() call.
 */
class RepositoryProvider(
    private val module: ServiceModule,
    private val subModule: ViewModelModule,
    private val index: Int,
) : Nm.c_2<Any> {
    override fun get(): Any {
        // Valid indices run from 0 to 15, and any other index throws AssertionError. A new entry
        // needs both a branch here and a matching index where providers are created.
        return when (index) {
            0 -> AbhaJourneyViewModel(
                Lm.a_2.a(module.app),
                AbhaJourneyViewModelHelper(),
                AbhaJourneySettings(),
                FirebaseCallback(
                    Lm.a_2.a(subModule.module.app)
                )
            )

            1 -> AdViewModel(module.userSessionStore.get())
            2 -> ObvoLioViewModel(
                Lm.a_2.a(module.app),
                DelegatingHandler((subModule.module.httpStack.get()))
            )

            3 -> ProfileViewModel(
                Lm.a_2.a(module.app),
                subModule.authApi()
            )

            4 -> {
                subModule.module.safetyApi.get()
                StateAction(12)
                val viewModel = EmptyViewModel()
                kr.b0_2.c(InitialState)
                viewModel
            }
            5 -> FilesViewModel(Lm.a_2.a(module.app), (VaultStoreRepository((subModule.module.vaultStoreDao.get()))))
            // repositoryBuilder() is called once for each of the three delegates, so they get
            // separate results.
            6 -> HomeViewModel(
                Lm.a_2.a(module.app),
                MultiRoleHandler(
                    subModule.repositoryBuilder(),
                    11
                ),
                AppContextHolder(subModule.repositoryBuilder(), 10),
                MultiplexDelegate(subModule.repositoryBuilder()),
                FavoritesHolder(
                    FirestoreRepository(subModule.authApi())
                )
            )

            7 -> InsightsViewModel(ProxyHandler(1))
            8 -> DashboardViewModel(
                DelegatingHandler(
                    7
                )
            )

            9 -> {
                val insuranceApi = subModule.module.insuranceApi.get()
                val dataSource = InsuranceDataSource()
                // The API is set before the data source is wrapped, so the repository never holds
                // a source with this field still unset.
                dataSource.insuranceApi = insuranceApi
                val repository = InsuranceRepository(dataSource)
                val userSessionStore = module.userSessionStore.get()
                ClaimsRepository.instance
                subModule.module.insuranceApi.get()
                WelviTixViewModel(repository, userSessionStore, ClaimsRepository())
            }

            10 -> LoginViewModel(
                Lm.a_2.a(module.app)
            )

            11 -> ActionCardViewModel(Lm.a_2.a(module.app))
            12 -> RecordsViewModel(
                Lm.a_2.a(module.app)
            )

            13 -> SessionViewModel(
                Lm.a_2.a(module.app),
                MultiRoleHandler(
                    subModule.repositoryBuilder(), 11
                )
            )

            14 -> AbhaLoginViewModel(
                Lm.a_2.a(module.app),
                DelegatingHandler((subModule.module.vaultDao.get()))
            )

            // authApi() is requested four times here, once for each consumer that takes it.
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
