package app.assessment2

import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse

internal fun publishLandingJob(
    viewModel: LandingViewModel,
    response: SALandingResponse?
) {
    // Loading is cleared first, whatever the outcome.
    viewModel.loadingState.i(false)
    // A null response gives a fixed message, and landingState is left untouched.
    if (response == null) {
        viewModel.errorState.i("Something went wrong!")
        return
    }
    // Only an explicit true counts as success. A null success goes to handleError.
    if (response.success == true) {
        viewModel.landingState.i(response)
    } else {
        LandingViewModel.handleError(viewModel, response.responseType)
    }
}
