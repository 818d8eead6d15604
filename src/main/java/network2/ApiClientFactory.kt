/*
 * Builds Retrofit services and caches them on a single lazily created factory that every companion
 * create overload reaches. createService returns the cached service for a class. If there is none,
 * it builds a Retrofit with a converter chosen by ListenerRegistry and an OkHttpClient that
 * carries the device-id and gzip interceptors, the token authenticator and a cookie jar.
 * okHttpSetup must be assigned before the first service is built. baseUrl must also be assigned
 * before a caller passes a null URL.
 */
package network2

import retrofit2.Retrofit
import app.ui.dispatch.BoundedMap
import auth.AuthRepository
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClientFactory {
    private var retrofit: Retrofit? = null

    /**
     * The key is the service class alone, so the URL and type of the first request stick. A later
     * request for the same class with another baseUrl gets the cached instance. The synchronized
     * wrapper serializes individual reads and writes.
     */
    private val services: MutableMap<Class<*>, Any> = Collections.synchronizedMap(BoundedMap(3))
    /**
     * It is read each time a Retrofit is built and is handed to both DeviceIdInterceptor and
     * TokenAuthenticator. Reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var okHttpSetup: AuthRepository
    lateinit var baseUrl: String

    /**
     * Retrofit uses the first converter factory that accepts a type, so the one chosen by type is
     * tried before the scalars one.
     */
    private fun createRetrofit(baseUrl: String, type: ListenerRegistry): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(baseUrl)
        // The when expression has no else branch, so a new ListenerRegistry constant stops
        // compilation until a branch for it is added here.
        val converter = when (type) {
            ListenerRegistry.GSON -> GsonConverterFactory.create(Gson())
            ListenerRegistry.PROTO -> ProtoConverterFactory.create()
        }

        retrofitBuilder.addConverterFactory(converter)
        retrofitBuilder.addCallAdapterFactory(NetworkResponseAdapterFactory())
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())

        // Each Retrofit gets its own CookieManager, so cookies are not shared between services
        // built separately. ACCEPT_ALL stores cookies from any host.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)

        val logging = HttpLoggingInterceptor()
        logging.setLevel(HttpLoggingInterceptor.Level.BODY)
        // Interceptors run in the order added: device headers first, then the gzip header and
        // decompression. The authenticator is consulted only when a response is a 401.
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

    /** Returns the cached service, or builds the Retrofit for [baseUrl] and [type] and creates it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> createService(service: Class<T>, baseUrl: String?, type: ListenerRegistry): T =
        services.getOrPut(service) {
            // A non-null baseUrl argument wins; passing null falls back to the field. The freshly
            // built Retrofit is also kept in retrofit.
            createRetrofit(baseUrl ?: this.baseUrl, type).also { retrofit = it }.create(service) as Any
        } as T

    companion object {
        /**
         * Kotlin's lazy synchronizes its first initialization by default, so concurrent first
         * calls share one instance.
         */
        private val lazyValue: Lazy<ApiClientFactory> = lazy {
            ApiClientFactory()
        }

        fun getInstance(): ApiClientFactory {
            return lazyValue.value
        }

        /**
         * type defaults to GSON, so callers that omit it get JSON conversion.
         */
        @JvmStatic
        fun <T> create(service: Class<T>, baseUrl: String?, type: ListenerRegistry = ListenerRegistry.GSON): T =
            getInstance().createService(service, baseUrl, type)

        /** [defaults] is the omitted-arguments mask: its 2 bit drops [baseUrl] for the factory's own; the type is GSON. */
        @JvmStatic
        fun <T> create(baseUrl: String?, defaults: Int, service: Class<T>): T =
            create(service, if (defaults and 2 != 0) null else baseUrl)

        fun <T> create(baseUrl: String?, service: Class<T>): T = create(service, baseUrl)

        /**
         * This overload and the ones after it only forward to create, so all of them share the
         * singleton and its service cache. With defaults 3, 3 and 2 gives 2, which drops the URL;
         * with defaults 1 the URL is kept.
         */
        fun <T> createService(baseUrl: String?, defaults: Int, service: Class<T>): T = create(baseUrl, defaults, service)

        fun <T> createService(service: Class<T>, baseUrl: String?, type: ListenerRegistry): T = create(service, baseUrl, type)

        fun <T> createProtoService(service: Class<T>, baseUrl: String?, type: ListenerRegistry): T = create(service, baseUrl, type)

        fun <T> instantiateApi(baseUrl: String?, defaults: Int, service: Class<T>): T = create(baseUrl, defaults, service)

        fun <T> buildService(baseUrl: String?, defaults: Int, service: Class<T>): T = create(baseUrl, defaults, service)

        fun <T> instance(baseUrl: String?, defaults: Int, service: Class<T>): T = create(baseUrl, defaults, service)

        fun <T> createCarePlanApiService(baseUrl: String?, defaults: Int, service: Class<T>): T = create(baseUrl, defaults, service)
    }
}
