/*
 * Fetches patient details by ABHA number, date of birth, phone number and city, and publishes a
 * successful reply to grantAccessResult.
 */
package abha.auth

internal suspend fun ConsentViewModel.patientDetailsCall(
    abhaNumber: String,
    dateOfBirth: String,
    phoneNumber: String,
    city: String
) {
    try {
        // The four values are passed positionally, so their order must match fetchPatientDetails.
        val response = repository.fetchPatientDetails(
            abhaNumber,
            dateOfBirth,
            phoneNumber,
            city
        )
        loading.value = false
        if (response != null) {
            if (response.error.isNullOrEmpty()) {
                grantAccessResult.value = response
            } else {
                errorMessage.value = response.error
            }
        } else {
            errorMessage.value = "Something went wrong"
        }
    } catch (e: Exception) {
        loading.value = false
        errorMessage.value = e.localizedMessage
    }
}
