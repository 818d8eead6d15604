package app.assessment

import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import com.haroldadmin.cnradapter.NetworkResponse
import network2.ApiResultStatus

/** The symptom checker's landing page. */
internal suspend fun landingInfoCoroutine(repo: AssessmentRepository): SALandingResponse? =
    landingBody(repo.api.getSymcheckLanding()!!)

/** The condition-led assessments' landing page. */
internal suspend fun landingDataCoroutine(repo: AssessmentRepository): SALandingResponse? =
    landingBody(repo.api.getConditionLedLanding()!!)

/** The body of a success or server error; other failures come back carrying their status. */
private fun landingBody(response: NetworkResponse<SALandingResponse, SALandingResponse>): SALandingResponse? =
    when (response) {
        is NetworkResponse.Success -> response.body
        is NetworkResponse.ServerError -> response.body
        is NetworkResponse.NetworkError -> SALandingResponse(responseType = ApiResultStatus.NETWORK_ERROR)
        is NetworkResponse.UnknownError -> SALandingResponse(responseType = ApiResultStatus.UNKNOWN_ERROR)
    }
