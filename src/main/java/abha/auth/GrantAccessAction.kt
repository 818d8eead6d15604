/*
 * Grants access through ConsentViewModel's repository and posts the result, or a message, into
 * that view model's LiveData.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.GrantAccessRequest

class GrantAccessAction(
        private val viewModel: ConsentViewModel,
        private val request: GrantAccessRequest
) {
    /**
     * Only a non-empty grantAccessList counts as success. An empty list and a null reply post
     * different messages.
     */
    suspend fun execute() { try { val response = viewModel.repository.grantAccess(request); viewModel.loading.setValue(false); if (response != null) { if (!response.grantAccessList.isNullOrEmpty()) { viewModel.saveResult.setValue(response) } else { viewModel.errorMessage.setValue("Something went wrong") } } else { viewModel.errorMessage.setValue("Something is wrong") } } catch (e: Exception) { viewModel.loading.setValue(false); viewModel.errorMessage.setValue(e.localizedMessage) } }
}
