/*
 * Fetches the landing data through landingDataCoroutine on the IO dispatcher, then hands the
 * response, even a null one, to publishLandingJob on the main dispatcher.
 */
package app.assessment2

import app.assessment.landingDataCoroutine
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLandingDataJob(viewModel: LandingViewModel) {
    try {
        val repo = viewModel.repository
        val result: SALandingResponse? = withContext(Dispatchers.IO) {
            landingDataCoroutine(repo)
        }
        withContext(Dispatchers.Main) {
            publishLandingJob(viewModel, result)
        }
    } catch (e: Exception) {
        // postValue clears loading and reports the message, which may be null, from any thread.
        viewModel.loadingState.postValue(false)
        viewModel.errorState.postValue(e.localizedMessage)
    }
}
