/*
 * Fetches vital streaks for the given ekaId, which is placed into the URL path.
 */
package api2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import app.sync2.VitalStreaksDto

interface StreakApi {

    @GET("api/v1/streaks/{ekaId}")
    @Headers("Accept: application/json")
    suspend fun getStreak(
        @Path("ekaId") ekaId: String
    ): Response<VitalStreaksDto>
}
