/*
 * Checks an ABHA user's status from patient ID, access token and HIP ID, publishing a non-null
 * response to verified. A null response or an exception sets error after loading is cleared.
 */
package abha.auth

internal suspend fun HealthCareViewModel.verifyAbhaStatus(
    patientId: String,
    accessToken: String,
    hipId: String
) {
    try {
        val response = repository.verifyAbhaUser(patientId, accessToken, hipId)
        loading.setValue(false)
        if (response != null) {
            verified.value = response
        } else {
            error.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.setValue(false)
        error.value = e.localizedMessage
    }
}
