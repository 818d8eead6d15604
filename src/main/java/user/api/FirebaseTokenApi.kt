/*
 * Retrofit GET for a Firebase token, returned as a raw Response that callers check themselves.
 */
package user.api

import retrofit2.Response
import retrofit2.http.GET
import com.cysalix.eka.user.model.response.FirebaseTokenResponse

interface FirebaseTokenApi {

    @GET("/firebase")
    suspend fun fetchFirebaseToken(): Response<FirebaseTokenResponse>
}
