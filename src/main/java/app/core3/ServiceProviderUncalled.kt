// Parts that R8 merged into ServiceProvider and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.core3

import android.content.Context
import app.api.ApiServiceCreatorImpl
import app.api.ApiType
import app.common2.MultiTypeHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.config.AppConfigStore
import app.config.LocaleProvider
import app.continuations.ResumeHandler
import app.device.DeviceInfo
import app.insurance3.InsuranceApi
import app.network.interceptor.DeviceHeaderInterceptor
import app.network.interceptor.TokenAuthInterceptor
import app.safety.SafetyApi
import ui.state.EmptyState

/**
 * Builds one dependency per index from the module's providers. get throws AssertionError for any
 * index without a branch here, such as 3 or 14 through 17.
 */
class ServiceProviderUncalled(
    private val module: ServiceModule,
    private val index: Int,
) : Nm.c_2<Any> {
    override fun get(): Any {
        return when (index) {
            // Reads the API service creator first and fetches appConfig without keeping it. The
            // cast to ApiServiceCreatorImpl throws ClassCastException if the creator is of another
            // type.
            4 -> {
                val apiServiceCreator = module.apiServiceCreator.get()
                module.appConfig.get()
                (apiServiceCreator as ApiServiceCreatorImpl).create(SafetyApi::class.java, "https://safety.api.example/", ApiType.MOSHI) as SafetyApi
            }
            // Builds the creator from the config and three interceptors, each pulled from its own
            // module provider in argument order.
            5 -> {
                val a = module.appConfig.get()
                ApiServiceCreatorImpl(
                    a,
                    module.authInterceptor.get(),
                    module.headerInterceptor.get(),
                    module.interceptor.get()
                )
            }

            6 -> FirebaseRemoteConfig()
            7 -> {
                TokenAuthInterceptor(
                    module.resumeHandler.get(), module.appConfig.get()
                )
            }

            8 -> {
                val a = module.appConfigStore.get()
                ResumeHandler(a)
            }

            // module.app.e must be non-null, or the !! throws NullPointerException. The
            // preferences file name is fixed, so every AppConfigStore built here reads the same
            // file.
            9 -> {
                val context = module.app.e!!
                val sharedPreferences = context.getSharedPreferences("userSharedPref", Context.MODE_PRIVATE)
                AppConfigStore(context, sharedPreferences)
            }

            // The header interceptor's three inputs each come from their own provider: device
            // info, config and locale.
            10 -> {
                val a = module.deviceInfo.get()
                val b = module.appConfig.get()
                val c = module.localeProvider.get()
                DeviceHeaderInterceptor(a, b, c)
            }

            // Like index 9, this throws NullPointerException when module.app.e is null.
            11 -> {
                DeviceInfo(module.app.e!!)
            }

            12 -> LocaleProvider()
            13 -> {
                val a = MultiTypeHolder(1)
                EmptyState(a)
            }

            // Takes the same path as index 4, with the insurance API interface, its own base
            // address and the PROTO converter type.
            18 -> {
                val apiServiceCreator = module.apiServiceCreator.get()
                module.appConfig.get()
                (apiServiceCreator as ApiServiceCreatorImpl).create(InsuranceApi::class.java, "https://insurance.api.example/", ApiType.PROTO) as InsuranceApi
            }
            else -> throw AssertionError(index)
        }
    }
}
