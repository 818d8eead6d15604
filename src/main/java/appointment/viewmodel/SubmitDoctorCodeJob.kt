/*
 * Runs one invitation-code check for AddDoctorViewModel. The network send happens on the IO
 * dispatcher, and the outcome is then written back into the view model's LiveData. Loading is
 * cleared on every path. Success publishes the response, while a rejected code or any exception
 * publishes a message instead.
 */
package appointment.viewmodel

import app.invitation2.InvitationSender
import app.resources5.StringResourceIds
import com.cysalix.eka.appointment.model.response.AddDoctorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitDoctorCodeJob(
    private val viewModel: AddDoctorViewModel,
    private val code: String
) {

    suspend fun run() {
        try {
            val repository = viewModel.repository
            // withContext resumes on the caller's dispatcher, so the LiveData writes below run
            // where the job was launched.
            val result = withContext(Dispatchers.IO) { InvitationSender(code, repository).send() } as AddDoctorResponse?
            viewModel.loadingState.value = false

            // A null result, or a status that is false or null, counts as an invalid code.
            if (result != null && result.status == true) {
                viewModel.responseState.value = result
            } else {
                viewModel.messageState.value =
                    viewModel.application.getString(StringResourceIds.invalid_code)
            }

        } catch (e: Exception) {

            // Failures in sending or casting end up here, with a fixed message rather than a
            // string resource.
            viewModel.loadingState.value = false
            viewModel.messageState.value = "Something went wrong"

        }
    }
}
