package app.assessment

import android.app.Application
import app.analytics.AppUtils
import network2.ApiClientFactory as ApiFactory
import app.core.helpers.CallHelpers
import assessment.AssessmentApi
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.request.ResponseMultiGroup
import com.cysalix.eka.engagement.assessment.model.request.SARequest
import com.cysalix.eka.engagement.assessment.model.request.SARequestMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.SAListResponse
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network2.ApiResultStatus

/** Repository for Self-Assessment network interactions. */
class AssessmentRepository(val application: Application)
{

    //-- Api --//
    val api: AssessmentApi = ApiFactory.create("https://assessment.example", 4, AssessmentApi::class.java)

    /** Tracks an "sa_error" event for every response that is not a successful submission. */
    private fun logResponseError(hash: String, networkResponse: NetworkResponse<SAResponse, SAResponse>)
    {
        //-- Validation --//
        if (networkResponse is NetworkResponse.Success && networkResponse.body.success == true)
        {
            //-- SA Submitted --//
            return
        }
        //-- Vars Responses --//
        val details = CallHelpers.createJsonObject("hash", hash)
        //-- Response --//
        when (networkResponse)
        {
            is NetworkResponse.Success ->
            {
                //-- Rejected By Server --//
                details.put("type", "server")
                // A Success whose body does not report success == true is tracked as a server
                // rejection, with the body's message and the HTTP code.
                details.put("error", networkResponse.body.message)
                details.put("code", networkResponse.code)
            }
            is NetworkResponse.ServerError ->
            {
                //-- Server Error --//
                details.put("type", "server_internal")
                // A ServerError is tracked by its HTTP code alone; no message is read from its
                // body.
                details.put("code", networkResponse.code)
            }
            is NetworkResponse.NetworkError ->
            {
                //-- Failed Network --//
                details.put("type", "network")
            }
            is NetworkResponse.UnknownError ->
            {
                //-- Unknown Error --//
                details.put("type", "unknown")
                details.put("code", networkResponse.code)
            }
        }
        //-- Track Reason --//
        AppUtils.trackEvent(application, "sa_error", details)
    }

    // -- Network Coroutines --//
    suspend fun fetchResult(asmtHash: String, type: String) =
        withContext(Dispatchers.IO)
        {
            // A non-2xx response yields null. A failed call throws out of this function instead,
            // as Retrofit does for suspend methods that return Response.
            val response = api.getRedirectUrl(asmtHash, type)!!
            if (response.isSuccessful) response.body() else null
        }

    /** The interview summary (the answers given) of [hash]; null when the call is not a success. */
    suspend fun fetchResponse(hash: String): SAResponse? =
        withContext(Dispatchers.IO) { api.getInterviewSummary(hash)?.takeIf { it.isSuccessful }?.body() }

    /** The assessments offered for [docId] and [aid]; the body of a success or a server error, else null. */
    suspend fun fetchList(docId: String, aid: String): SAListResponse? =
        withContext(Dispatchers.IO)
        {
            when (val response = api.fetchAvailableAssessments(docId, aid))
            {
                is NetworkResponse.Success -> response.body
                is NetworkResponse.ServerError -> response.body
                else -> null
            }
        }

    /** The summary of the assessment [hash]; null unless the call succeeds. */
    suspend fun fetchSummary(hash: String): SummaryResponse? =
        withContext(Dispatchers.IO) { (api.getViewSummary(hash) as? NetworkResponse.Success)?.body }

    /**
     * Wraps a single group's answers in one request; the outcome comes back as in submitMultiGroup.
     */
    suspend fun postMultiGroup(
        asmtHash: String,
        approxLookupSuccessRate: Int,
        answers: List<AnswerMultiGroup>,
        groupId: String?,
        completeGroup: Boolean,
        sendAnalytics: Boolean,
        geolocation: Map<String, Any>?
    ): SAResponse?
    {
        //-- Response Model --//
        // Answers are left out when any of them has no id, choice or text
        val completeMessage = answers.any { it.id == null && it.choice == null && it.text == null }
        // Answers go out as null when any one answer has id, choice and text all null. The
        // remaining fields are sent unchanged.
        val sarequestModel = ResponseMultiGroup(approxLookupSuccessRate, if (completeMessage) null else answers, groupId, geolocation)
        //-- Args --//
        val request = SARequestMultiGroup(sendAnalytics, false, listOf(sarequestModel), completeGroup)
        //-- Coroutine --//
        return submitMultiGroup(asmtHash, request)
    }

    /**
     * The body of a success or of a server error; network and unknown failures become an SAResponse
     * carrying that status, as in submitAssessment.
     */
    suspend fun submitMultiGroup(hash: String, request: SARequestMultiGroup): SAResponse? =
        withContext(Dispatchers.IO)
        {
            when (val response = api.postInterviewMultiGroup(hash, request)!!)
            {
                is NetworkResponse.Success -> response.body
                is NetworkResponse.ServerError -> response.body
                is NetworkResponse.NetworkError -> SAResponse(responseType = ApiResultStatus.NETWORK_ERROR)
                is NetworkResponse.UnknownError -> SAResponse(responseType = ApiResultStatus.UNKNOWN_ERROR)
            }
        }

    /**
     * Every outcome passes through logResponseError, which tracks only failed submissions. Network
     * and unknown failures become an SAResponse carrying a status, so null comes back only when a
     * Success or ServerError has no body.
     */
    suspend fun submitAssessment(hash: String, request: SARequest): SAResponse? =
        withContext(Dispatchers.IO)
        {
            //-- Execution --//
            when (val response = api.postInterview(hash, request)!!)
            {
                is NetworkResponse.Success ->
                {
                    logResponseError(hash, response)
                    response.body
                }
                is NetworkResponse.ServerError ->
                {
                    logResponseError(hash, response)
                    response.body
                }
                is NetworkResponse.NetworkError ->
                {
                    logResponseError(hash, response)
                    // No body arrives on these failures, so the status tells callers which kind of
                    // failure happened.
                    SAResponse(responseType = ApiResultStatus.NETWORK_ERROR)
                }
                is NetworkResponse.UnknownError ->
                {
                    logResponseError(hash, response)
                    SAResponse(responseType = ApiResultStatus.UNKNOWN_ERROR)
                }
            }
        }
}
