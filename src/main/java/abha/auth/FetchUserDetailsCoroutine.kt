/*
 * Loads the current user's details into healthIdData and sends any exception's message to
 * errorData.
 */
package abha.auth

class FetchUserDetailsCoroutine(private val viewModel: ReferralViewModel) {
    suspend operator fun invoke() {
        try {
            // When currentUser has no value, both uuid and oid are passed as null.
            val response = viewModel.repository.fetchUserDetails(
                viewModel.currentUser.value?.uuid,
                viewModel.currentUser.value?.oid
            )
            viewModel.healthIdData.postValue(response)
        } catch (e: Exception) {
            viewModel.errorData.value = e.localizedMessage
        }
    }
}
