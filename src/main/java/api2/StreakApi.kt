package api2

import Ft.Response
import Kt.GET
import Kt.Headers
import Kt.Path
import app.sync2.VitalStreaksDto

interface StreakApi {

    /**
     * ekaId fills the {ekaId} segment, giving each id its own path.
     */
    @GET("api/v1/streaks/{ekaId}")
    @Headers("Accept: application/json")
    suspend fun getStreak(
        @Path("ekaId") ekaId: String
    ): Response<VitalStreaksDto>
}
