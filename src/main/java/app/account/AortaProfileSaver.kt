/*
 * Sends a profile-save request built from the caller's fields on the IO dispatcher and turns the
 * outcome into one value on the view model's statusFlow. Only a non-null result whose message is
 * null or empty becomes ProfileSuccess. A null result, a result with a message, or a thrown
 * exception each become ErrorWithCode.
 */
package app.account

import com.cysalix.eka.user.model.request.AortaProfileRequest
import com.cysalix.eka.user.model.request.Extras
import app.user.api.FetchAortaProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// status and pan are taken but not part of the request
internal suspend fun AortaProfileSaver(
    viewModel: ProfileViewModel,
    name: String,
    type: String,
    number: String,
    email: String,
    address: String,
    status: String,
    channel: String,
    city: String,
    pan: String,
    source: String
) {
    try {
        val result = withContext(Dispatchers.IO) {
            // FetchAortaProfile is built and then invoked with (), so the request runs inside the
            // IO context. The statusFlow writes below run back in the caller's context.
            FetchAortaProfile(
                viewModel.coinRepository,
                AortaProfileRequest(
                    name,
                    type,
                    number,
                    email,
                    address,
                    Extras(null, channel, city),
                    source
                )
            )()
        }
        if (result == null) {
            viewModel.statusFlow.value = app.ui.location.ErrorWithCode("Something went wrong.", null)
        } else if (result.message.isNullOrEmpty()) {
            viewModel.statusFlow.value = app.ui.location.ProfileSuccess(result)
        } else {
            viewModel.statusFlow.value = app.ui.location.ErrorWithCode(result.message, null)
        }
    } catch (e: Exception) {
        // localizedMessage can be null, so the fixed text keeps the error message non-null.
        viewModel.statusFlow.value =
            app.ui.location.ErrorWithCode(
                e.localizedMessage ?: "Something went wrong.",
                null
            )
    }
}
