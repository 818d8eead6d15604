/*
 * Fetches the landing info through landingInfoCoroutine on the IO dispatcher, then passes the
 * response, null included, to publishLandingResultJob on the main dispatcher.
 */
package app.assessment2

import app.assessment.landingInfoCoroutine
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadLandingInfoJob(viewModel: LandingViewModel) {
    try {
        val repo = viewModel.repository
        val result: SALandingResponse? = withContext(Dispatchers.IO) {
            landingInfoCoroutine(repo)
        }
        withContext(Dispatchers.Main) {
            publishLandingResultJob(viewModel, result)
        }
    } catch (e: Exception) {
        // Any exception, whether from the fetch or the publish step, clears loading and posts its
        // possibly null message.
        viewModel.loadingState.postValue(false)
        viewModel.errorState.postValue(e.localizedMessage)
    }
}
