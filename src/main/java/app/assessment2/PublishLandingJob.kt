/*
 * Clears loading, then posts the landing response only when its success is exactly true. A null
 * response gets a fixed message, and any other result goes to LandingViewModel.handleError.
 */
package app.assessment2

import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse

internal fun publishLandingJob(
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
