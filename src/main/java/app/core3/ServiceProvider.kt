package app.core3

import app.api.ApiServiceCreatorImpl
import app.api.ApiType
import app.common2.MultiTypeHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as AppConfig
import app.config.AppConfigStore
import app.config.LocaleProvider
import app.context.ContextHolder
import app.continuations.ResumeHandler
import app.device.DeviceInfo
import app.health.network.HealthHttpStack
import app.insurance3.InsuranceApi
import app.network.interceptor.DeviceHeaderInterceptor
import app.network.interceptor.TokenAuthInterceptor
import app.safety.SafetyApi
import ui.state.EmptyState
import eka.care.core.local.data.db.HealthDatabase

/**
 * Each instance builds the one dependency picked by index on every get() call; an unknown index
 * throws AssertionError.
 */
class ServiceProvider(
    private val module: ServiceModule,
    private val index: Int,
) : Nm.c_2<Any> {
    override fun get(): Any {
        return when (index) {
            // The non-null assertion throws a NullPointerException if the context is not set yet
            // when this is requested.
            0 -> ContextHolder(module.app.e!!)
            1 -> HealthHttpStack()
            // The non-null assertion turns a missing DAO into a NullPointerException at injection
            // time, not later at first use.
            2 -> module.database.get().syncDao()!!
            3 -> {
                // A new builder and database object is made on each call, so sharing one database
                // relies on the caller caching the result.
                val builder = Y4.g_2.c(module.app.e!!, HealthDatabase::class.java, "eka_database")
                builder.c()
                builder.b() as HealthDatabase
            }
            4 -> {
                // The cast throws ClassCastException if anything other than the index 5
                // implementation is bound here.
                val apiServiceCreator = module.apiServiceCreator.get()
                module.appConfig.get()
                (apiServiceCreator as ApiServiceCreatorImpl).create(SafetyApi::class.java, "https://safety.api.example/", ApiType.MOSHI) as SafetyApi
            }
            5 -> {
                val a = module.appConfig.get()
                // Argument order is config, then auth, header and general interceptors; the
                // constructor takes them by position.
                ApiServiceCreatorImpl(
                    a,
                    module.authInterceptor.get(),
                    module.headerInterceptor.get(),
                    module.interceptor.get()
                )
            }

            6 -> AppConfig()
            7 -> {
                TokenAuthInterceptor(
                    module.resumeHandler.get(), module.appConfig.get()
                )
            }

            8 -> {
                val a = module.appConfigStore.get()
                ResumeHandler(a)
            }

            9 -> {
                val context = module.app.e!!
                // Mode 0 is Context.MODE_PRIVATE; every reader of these preferences must use the
                // same file name.
                val sharedPreferences = context.getSharedPreferences("userSharedPref", 0)
                AppConfigStore(context, sharedPreferences)
            }

            10 -> {
                val a = module.deviceInfo.get()
                val b = module.appConfig.get()
                val c = module.localeProvider.get()
                DeviceHeaderInterceptor(a, b, c)
            }

            11 -> {
                DeviceInfo(module.app.e!!)
            }

            12 -> LocaleProvider()
            13 -> {
                val a = MultiTypeHolder(1)
                EmptyState(a)
            }

            14 -> module.database.get().vaultStoreDao()!!
            15 -> module.database.get().favoritesDao()!!
            16 -> module.database.get().healthRecordDao()!!
            17 -> module.app.e!!
            18 -> {
                val apiServiceCreator = module.apiServiceCreator.get()
                module.appConfig.get()
                (apiServiceCreator as ApiServiceCreatorImpl).create(InsuranceApi::class.java, "https://insurance.api.example/", ApiType.PROTO) as InsuranceApi
            }
            19 -> module.database.get().vaultDao()!!
            else -> throw AssertionError(index)
        }
    }
}
