/*
 * Retrofit declares these suspend calls against bpm_api endpoints, so callers must run them from a
 * coroutine. sendReport returns the raw Response with an unparsed ResponseBody. The others use
 * NetworkResponse, whose first type argument is the success body and second the error body, so a
 * failed call decodes into the same type as a success. The report, update and summary calls name
 * the session through the sid query parameter.
 */
package bpm

import app.streaks.StreaksResponse
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.bpm.model.BpmInitResponse
import com.cysalix.bpm.model.BpmSummaryResponse
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.InitRequest
import com.cysalix.bpm.model.SignalUpdateResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT as HttpPut
import retrofit2.http.Query
import retrofit2.Response
import okhttp3.ResponseBody

interface BpmApi {

    @POST("bpm_api/report")
    suspend fun sendReport(
        @Query("sid") sId: String,
    ): Response<ResponseBody>

    @POST("bpm_api/streak")
    suspend fun getStreak(): NetworkResponse<StreaksResponse, StreaksResponse>

    @POST("bpm_api/notification_subscription")
    suspend fun updateNotificationSubscription(
        @Query("subscribe") isSubscribed: Boolean,
    ): NetworkResponse<Any, Any>

    @HttpPut("bpm_api/v2/init")
    suspend fun initSession(
        @Body body: InitRequest,
    ): NetworkResponse<BpmInitResponse, BpmInitResponse>

    @HttpPut("bpm_api/update_session")
    suspend fun updateSession(
        @Body payload: BpmUpdateSignalReq,
        @Query("sid") sId: String
    ): NetworkResponse<SignalUpdateResponse, SignalUpdateResponse>

    /**
     * All five values travel as query parameters; this POST sends no body.
     */
    @POST("bpm_api/v2/summary")
    suspend fun getSummary(
        @Query("sid") sId: String,
        @Query("bodystate") state: String,
        @Query("uc") userConsent: String,
        @Query("um") userMedication: String,
        @Query("us") userSymptoms: String,
    ): NetworkResponse<BpmSummaryResponse, BpmSummaryResponse>

}
