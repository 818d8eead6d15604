/*
 * Builds the session-opening request, posts it on the IO dispatcher, folds each NetworkResponse
 * outcome into one SAInitResponse, and hands that to AssessmentInitHandler on the main thread. An
 * exception thrown along the way skips the handler; the loading flag is cleared and the
 * exception's message is published instead.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.request.DocInfo
import com.cysalix.eka.engagement.assessment.model.request.Meta
import com.cysalix.eka.engagement.assessment.model.request.PatientInfo
import com.cysalix.eka.engagement.assessment.model.request.SAInitRequest
import com.cysalix.eka.engagement.assessment.model.response.SAInitResponse
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network2.ApiResultStatus

/**
 * Opens an assessment session for the patient and hands the answer to AssessmentInitHandler. An
 * empty [docId] sends no doctor.
 */
internal suspend fun submitOnboardingCoroutine(
    viewModel: AssessmentViewModel,
    docId: String,
    phone: String?,
    name: String?,
    dob: String?,
    age: String?,
    gender: String?,
    isAnonymous: Boolean,
    lang: String,
    aid: String?,
    workflowId: String?,
    context: String?
) {
    try {
        val request = SAInitRequest(
            docId.takeIf { it.isNotEmpty() }?.let { DocInfo(it) },
            PatientInfo(phone, name, dob, age, gender),
            isAnonymous,
            Meta(aid, lang, context),
            workflowId
        )
        val result = withContext(Dispatchers.IO) {
            // Network and unknown failures become responses tagged with a status, so the handler
            // receives them like any other reply; a server error passes on its body.
            when (val response = viewModel.repository.api.postInit(request)!!) {
                is NetworkResponse.Success -> response.body
                is NetworkResponse.ServerError -> response.body
                is NetworkResponse.NetworkError -> SAInitResponse(responseType = ApiResultStatus.NETWORK_ERROR)
                is NetworkResponse.UnknownError -> SAInitResponse(responseType = ApiResultStatus.UNKNOWN_ERROR)
            }
        }
        // The handler runs on Main, where LiveData values may be set directly.
        withContext(Dispatchers.Main) { AssessmentInitHandler(viewModel, result, null).invoke(this, null) }
    } catch (e: Exception) {
        viewModel.loadingLiveData.value = false
        viewModel.errorLiveData.value = e.localizedMessage
    }
}
