/*
 * A Retrofit GET to any full URL, with an untyped body.
 */
package network

import retrofit2.http.GET
import retrofit2.http.Url
import com.haroldadmin.cnradapter.NetworkResponse

interface UrlService {

    @GET
    suspend fun fetch(@Url url: String): NetworkResponse<Any, Any>
}
