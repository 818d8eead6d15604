/*
 * Fetches specialities for locationId, or an empty string when null, and converts them on
 * Dispatchers.Default. The result is published as Success in specialitiesLiveData.
 */
package app.belmevex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.state.Success

class LoadSpecialities(private val viewModel: DoctorsViewModel,
                       private val locationId: String?) {
    suspend operator fun invoke() {
        val result = viewModel.doctorsRepository.getSpecialities(locationId.orEmpty())
        viewModel.specialitiesLiveData.value = Success(withContext(Dispatchers.Default) {
            result.toSpecializations()
        })
    }
}
