/*
 * Follows the same steps as publishLandingJob: loading is cleared first, a null response is
 * reported with a fixed error text, a true success is published, and a false or null success is
 * passed with its responseType to handleError.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse

internal fun publishLandingResultJob(
    viewModel: LandingViewModel,
    response: SALandingResponse?
) {
    viewModel.loadingState.postValue(false)
    if (response == null) {
        viewModel.errorState.postValue("Something went wrong!")
        return
    }
    if (response.success == true) {
        viewModel.landingState.postValue(response)
    } else {
        LandingViewModel.handleError(viewModel, response.responseType)
    }
}
