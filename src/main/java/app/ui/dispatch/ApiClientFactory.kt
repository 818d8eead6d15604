/*
 * Builds the Retrofit client for the records API. Gson converts bodies,
 * NetworkResponseAdapterFactory wraps call results, and one OkHttpClient carries cookies,
 * 30-second timeouts and logging. Three auth parts share the okHttpSetup session:
 * HeaderInterceptor stamps headers on each request, TokenAuthenticator replays a 401 with
 * refreshed headers, and UnauthorizedRetryInterceptor retries a 401 that reaches it.
 */
package app.ui.dispatch

import app.core.HolderItem
import com.google.gson.Gson
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.Collections
import java.util.concurrent.TimeUnit
import logging.RequestLogger
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientFactory {

    /**
     * Must be assigned before buildRetrofit is called, because reading an unset lateinit property
     * throws.
     */
    lateinit var okHttpSetup: HolderItem
    var baseUrl: String? = null
    var retrofit: Retrofit? = null
    val cache: MutableMap<Class<*>, Any> = Collections.synchronizedMap(mutableMapOf())

    companion object {
        val apiLazy = lazy { }
    }

    /**
     * Application interceptors run in the order they are added. HeaderInterceptor attaches headers
     * before UnauthorizedRetryInterceptor, and the two loggers see the request after that. OkHttp
     * calls the authenticator further down the chain than these interceptors.
     */
    fun buildRetrofit(): Retrofit {
        // Each call builds a new CookieManager that accepts all cookies, so returned clients do
        // not share cookies.
        return Retrofit.Builder()
            .baseUrl("https://api.records.example/mr/")
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(
                CookieManager().apply { setCookiePolicy(CookiePolicy.ACCEPT_ALL) }.let { cookieManager ->
                    OkHttpClient.Builder()
                        .addInterceptor(HeaderInterceptor(okHttpSetup))
                        .addInterceptor(UnauthorizedRetryInterceptor(okHttpSetup))
                        .callTimeout(30, TimeUnit.SECONDS)
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .authenticator(TokenAuthenticator(okHttpSetup))
                        .cookieJar(JavaNetCookieJar(cookieManager))
                        .addInterceptor(HttpLoggingInterceptor().apply {
                            setLevel(HttpLoggingInterceptor.Level.BASIC)
                        })
                        .addInterceptor(kg.h_2(RequestLogger(2)))
                        .build()
                }
            )
            .build()
    }

}
