/*
 * Serves as a provider that builds one object, mostly a view model, chosen by the index fixed at
 * construction. ServiceModule supplies the application and provider-backed stores and DAOs.
 * ViewModelModule supplies authApi(), repositoryBuilder() and its own module. Indices 4, 5, 9 and
 * 15 have no branch, so they throw AssertionError like any out-of-range value.
 */
package app.core3

import abha.auth.AadhaarViewModel
import abha.auth.AbhaJourneyViewModel
import abha.auth.AbhaLoginViewModel
import abha.auth.AbhaOnboardingViewModel
import abha.auth.ConsentViewModel
import abha.auth.OnboardingViewModel
import app.account.ClaimViewModel
import app.account.LoginViewModel
import app.account.ProfileViewModel
import app.ads3.AdViewModel
import app.assessment2.ResponseViewModel
import app.assessment2.ScheduleViewModel
import app.assessment2.SummaryViewModel
import app.certificate.PdfLoader
import app.common2.MultiTypeHolder
import app.obvolio.ObvoLioViewModel
import app.obvolio.HomeViewModel
import app.obvolio.NotificationViewModel
import app.core.AppContextHolder
import app.core.MultiRoleHandler
import app.delegate.DelegatingHandler
import app.account.ActionCardViewModel
import app.files.api.VaultClient
import app.files.viewmodel.DashboardViewModel
import app.files.viewmodel.InsightsViewModel
import app.files.viewmodel.RecordsViewModel
import app.firestore.FirestoreRepository
import app.listeners.ProxyHandler
import app.delegate2.MultiplexDelegate
import app.res.strings.UserSession
import app.state2.LeaderboardViewModel
import app.uhi.api.UhiApiClient
import firestore.FirestoreSource as FavoritesHolder
import app.viewmodel.SessionViewModel
import appointment.viewmodel.AddDoctorViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication
import dagger.internal.Provider
import device.remote.RemoteApiClient
import pdf.loader.PdfLoaderViewModel

class RepositoryProvider(
    private val module: ServiceModule,
    private val subModule: ViewModelModule,
    private val index: Int,
) : Provider<Any> {
    /**
     * Each call constructs a fresh object, and nothing is cached in this class.
     */
    override fun get(): Any {
        // Valid indices run from 0 to 28, and any other index throws AssertionError. A new entry
        // needs both a branch here and a matching index where providers are created
        // (OrbiAppComponent's view-model map).
        return when (index) {
            0 -> AbhaJourneyViewModel(
                provideApplication(module.app),
                UhiApiClient(),
                VaultClient(),
                // The journey is kept in the application's store, under a key of the user's oid.
                MultiTypeHolder(
                    provideApplication(subModule.module.app), UserSession.getCurrentUser()?.oid
                )
            )

            // Takes whatever the user session store provider returns at the moment of the call.
            1 -> AdViewModel(module.userSessionStore.get())
            // The handler wraps the HTTP stack from subModule's module, not from module.
            2 -> ObvoLioViewModel(
                provideApplication(module.app),
                DelegatingHandler((subModule.module.httpStack.get()))
            )

            // authApi() is called once for each of the three repository parameters, followed by
            // the sync DAO from module.
            3 -> ProfileViewModel(
                provideApplication(module.app),
                subModule.authApi(),
                subModule.authApi(),
                subModule.authApi(),
                module.syncDao.get()
            )

            // Each collaborator gets its own repositoryBuilder() call. The favorites holder wraps
            // a FirestoreRepository built on authApi().
            6 -> HomeViewModel(
                provideApplication(module.app),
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

            // Branches 7 and 8 need no module dependencies, since their handlers are built from
            // int arguments alone.
            7 -> InsightsViewModel(ProxyHandler(1))
            8 -> DashboardViewModel(
                DelegatingHandler(
                    7
                )
            )

            10 -> LoginViewModel(
                provideApplication(module.app)
            )

            11 -> ActionCardViewModel(provideApplication(module.app), subModule.authApi())
            12 -> RecordsViewModel(
                provideApplication(module.app)
            )

            // Uses the same MultiRoleHandler code 11 as branch 6, but built without a repository
            // builder.
            13 -> SessionViewModel(
                provideApplication(module.app),
                MultiRoleHandler(
                    11
                )
            )

            // Its handler wraps the vault DAO of subModule's module, whereas branch 2 wraps the
            // HTTP stack.
            14 -> AbhaLoginViewModel(
                provideApplication(module.app),
                DelegatingHandler((subModule.module.vaultDao.get()))
            )

            // Branches 16 to 22, 25 and 26 need only the application.
            16 -> AadhaarViewModel(provideApplication(module.app))
            17 -> AbhaOnboardingViewModel(provideApplication(module.app))
            18 -> ConsentViewModel(provideApplication(module.app))
            19 -> OnboardingViewModel(provideApplication(module.app))
            20 -> ResponseViewModel(provideApplication(module.app))
            21 -> ScheduleViewModel(provideApplication(module.app))
            22 -> SummaryViewModel(provideApplication(module.app))
            // Branches 23 and 24 receive the application's cache directory rather than the
            // application.
            23 -> PdfLoader(provideApplication(module.app).cacheDir)
            24 -> PdfLoaderViewModel(provideApplication(module.app).cacheDir)
            25 -> NotificationViewModel(provideApplication(module.app))
            26 -> AddDoctorViewModel(provideApplication(module.app))
            // The API comes from a newly created RemoteApiClient rather than from either module.
            27 -> LeaderboardViewModel(RemoteApiClient().api)
            // Hilt sets the view model's injected field after constructing it.
            28 -> ClaimViewModel(provideApplication(module.app)).also { it.authRepositoryImpl = subModule.authApi() }
            else -> throw AssertionError(index)
        }
    }
}
