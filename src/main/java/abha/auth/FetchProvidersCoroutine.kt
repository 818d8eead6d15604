/*
 * Builds a health-care providers request from uuid and oid and sends it through the referral view
 * model's repository. A response carrying an error goes to postErrorResponse, a clean one goes to
 * successLiveData, and exceptions go to errorLiveData.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.HealthCareProvidersReq

class FetchProvidersCoroutine(private val viewModel: ReferralViewModel, private val uuid: String, private val oid: String) {
    suspend operator fun invoke() {
        try {
            val request = HealthCareProvidersReq(uuid, oid)
            val response = viewModel.repository.fetchHealthCareProviders(request)
            try {
                if (response != null) {
                    if (!response.error.isNullOrEmpty()) {
                        viewModel.postErrorResponse(response)
                    } else {
                        viewModel.successLiveData.value = response
                    }
                } else {
                    // A null response is reported only when consentLiveData holds false; when it
                    // holds true or has no value, nothing is posted.
                    if (viewModel.consentLiveData.value == false) {
                        viewModel.errorLiveData.value = "Something went wrong"
                    }
                }
            } catch (e: Exception) {
                viewModel.errorLiveData.value = e.localizedMessage
            }

        } catch (e: Exception) {
            viewModel.errorLiveData.value = e.localizedMessage
        }
    }
}
