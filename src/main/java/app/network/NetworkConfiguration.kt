/*
 * Holds header and parameter maps, a base URL, a chat endpoint path and optional OkHttp
 * interceptor and authenticator.
 */
package app.network

import okhttp3.Authenticator
import okhttp3.Interceptor

data class NetworkConfiguration(
    val headers: HashMap<*, *>,
    val params: HashMap<*, *>,
    val baseUrl: String = "https://chat-api.example/",
    val aiBotEndpoint: String = "phr_chat/v1/stream_chat",
    val interceptor: Interceptor? = null,
    val authenticator: Authenticator? = null,
)
