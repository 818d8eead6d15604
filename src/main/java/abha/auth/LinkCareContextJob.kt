/*
 * Links a care context with the given request and reports the result through the view model's
 * state. mutableLoading turns false whether the call returns or throws. A response with no error
 * goes to mutableAbhaCard, while a response error, a null response or an exception message goes to
 * mutableError.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.LinkCareRequest

class LinkCareContextJob(private val viewModel:HealthCareViewModel,private val linkRequest:LinkCareRequest){
    suspend fun run() {
        try {
            val response = viewModel.repository.linkCareContext(linkRequest)
            viewModel.mutableLoading.value = false
            response?.let {
                if (it.error.isNullOrEmpty()) {
                    viewModel.mutableAbhaCard.value = it
                } else {
                    viewModel.mutableError.value = it.error
                }
            } ?: run {
                viewModel.mutableError.value = "Something is wrong"
            }

        } catch (e: Exception) {
            viewModel.mutableLoading.value = false
            viewModel.mutableError.value = e.localizedMessage
        }

    }
}
