package network2

import Ft.Retrofit
import app.ui.dispatch.BoundedMap
import Oo.AppUtils
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class ApiClientFactory {
    private var retrofit: Retrofit? = null

    /**
     * The synchronized wrapper keeps this cache consistent when services are requested from
     * several threads.
     */
    private val services: MutableMap<Class<*>, Any> = Collections.synchronizedMap(BoundedMap(3))
    /**
     * Must be set before createRetrofit runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var okHttpSetup: AppUtils
    lateinit var baseUrl: String

    /**
     * Retrofit uses the first converter factory that accepts a type, so the one chosen by type is
     * tried before Ft.c_2(3).
     */
    private fun createRetrofit(baseUrl: String, type: ListenerRegistry): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        val converter = when (type) {
            ListenerRegistry.GSON -> Gt.a_2(Gson(), 0)
            ListenerRegistry.PROTO -> Ft.c_2(2)
        }

        retrofitBuilder.addConverterFactory(converter)
        // Lets service methods return NetworkResponse, carrying HTTP and network errors as values.
        retrofitBuilder.addCallAdapterFactory(NetworkResponseAdapterFactory())
        retrofitBuilder.addConverterFactory(Ft.c_2(3))

        val cookieManager = CookieManager()
        // ACCEPT_ALL stores cookies from any host, and the jar sends them back on later calls.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // callTimeout bounds the entire call at 30 seconds, whatever the longer write timeout
        // allows.
        retrofitBuilder.client(
            OkHttpClient.Builder().addInterceptor(DeviceIdInterceptor(okHttpSetup)).addInterceptor(GzipInterceptor())
                .authenticator(
                    TokenAuthenticator(
                        okHttpSetup
                    )
                ).callTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS).writeTimeout(18000, TimeUnit.SECONDS)
                .cookieJar(JavaNetCookieJar(cookieManager)).build()
        )

        return retrofitBuilder.build()
    }

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls still create only one
         * instance.
         */
        private val lazyValue: Lazy<ApiClientFactory> = lazy {
            ApiClientFactory()
        }

        fun getInstance(): ApiClientFactory {
            return lazyValue.value
        }
    }
}
