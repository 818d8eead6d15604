/*
 * Runs a doctor autosuggest fetch for DoctorSearchViewModel on the IO dispatcher. It sets
 * isLoading around the fetch and posts the result to doctors.
 */
package app.search2

import discovery.autosuggest.FetchDoctorsAutosuggest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DoctorSearchViewModel.searchDoctors(query: String, specialty: String) {
    // The LiveData values are set directly, so this must be called from the main thread.
    isLoading.value = true
    val result = withContext(Dispatchers.IO) {
        FetchDoctorsAutosuggest(repository, query, specialty)()
    }
    doctors.value = result
    isLoading.value = false
}
