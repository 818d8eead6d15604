/*
 * Retrofit service for the assessment endpoints, with each method bound to a path by its
 * annotation. Seven calls wrap results in NetworkResponse, with the same model as both the success
 * and the error type. The redirect, auto-suggest and interview-summary calls return a plain
 * Retrofit Response instead. The interview and summary calls take the session hash as a query
 * parameter. getViewSummary sends its hash argument as conv_id.
 */
package assessment

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.assessment.model.request.SAInitRequest
import com.cysalix.eka.engagement.assessment.model.request.SARequest
import com.cysalix.eka.engagement.assessment.model.request.SARequestMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.SAInitResponse
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import com.cysalix.eka.engagement.assessment.model.response.SAListResponse
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Every return type is nullable, so callers must handle null as well as the success and error
 * branches.
 */
interface AssessmentApi {

    /**
     * postInterview and postInterviewMultiGroup share this path and differ only in the serialized
     * body type.
     */
    @POST("/assess/init/")
    suspend fun postInit(
        @Body body: SAInitRequest
    ): NetworkResponse<SAInitResponse, SAInitResponse>?

    @POST("/assess/interview/")
    suspend fun postInterview(
        @Query("hash") hash: String,
        @Body body: SARequest
    ): NetworkResponse<SAResponse, SAResponse>?

    @POST("/assess/interview/")
    suspend fun postInterviewMultiGroup(
        @Query("hash") hash: String,
        @Body body: SARequestMultiGroup
    ): NetworkResponse<SAResponse, SAResponse>?

    @GET("/assess/intro-assessment/symcheck/")
    suspend fun getSymcheckLanding(): NetworkResponse<SALandingResponse, SALandingResponse>?

    @GET("/assess/intro-assessment/condition-led/")
    suspend fun getConditionLedLanding(): NetworkResponse<SALandingResponse, SALandingResponse>?

    @GET("/assess/view_summary/")
    suspend fun getViewSummary(@Query("conv_id") hash: String):
            NetworkResponse<SummaryResponse, SummaryResponse>?

    @GET("/loading_system/redirect_url/")
    suspend fun getRedirectUrl(
        @Query("sync_msgid") syncId: String,
        @Query("redirect_pid") pageId: String
    ): Response<Any>?

    @GET
    suspend fun fetchAutoSuggest(@Url url: String): Response<List<AutoSuggestResponse>>?

    @GET("/assess/interview_summary")
    suspend fun getInterviewSummary(@Query("hash") hash: String): Response<SAResponse>?

    @GET("/assess/fetch-available-assessments")
    suspend fun fetchAvailableAssessments(
        @Query("doc_id") docId: String,
        @Query("aid") aid: String
    ): NetworkResponse<SAListResponse, SAListResponse>?

}
