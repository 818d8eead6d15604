/*
 * Sends an edited profile to the server and reports the outcome on statusFlow. The form fields
 * become an AortaProfileRequest, which SubmitProfileUpdate sends on the IO dispatcher. It goes
 * together with the email, the current user's picture and health ids, and the view model's ids.
 * The result is mapped to an EventState, and known HTTP status codes are turned into fixed
 * messages. A thrown exception becomes an ErrorWithCode carrying its message.
 */
package app.account

import app.ui.location.ErrorWithCode
import app.ui.location.EventState
import app.ui.location.ProfileNoOp
import app.ui.location.ProfileSuccess
import app.res.strings.UserSession
import app.user.api.SubmitProfileUpdate
import com.cysalix.eka.user.model.request.AortaProfileRequest
import com.cysalix.eka.user.model.request.Extras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileRequestCoroutine(
    viewModel: ProfileViewModel,
    firstName: String,
    birthDate: String,
    email: String,
    gender: String,
    lastName: String,
    phoneNumber: String,
    postalCode: String,
    country: String,
) {
    try {
        // The request has no email or country field, so those are not sent; the picture and
        // health ids stay as the current profile has them.
        val request = AortaProfileRequest(
            fn = firstName,
            dob = birthDate,
            gen = gender,
            ln = lastName,
            bloodGroup = null,
            extras = Extras(pic = null, relation = null, pincode = postalCode),
            mobile = phoneNumber
        )
        // With no current user, the picture and health ids are sent as null. Otherwise the ids are
        // joined with the default separator, so a list of "a" and "b" becomes "a, b".
        val current = UserSession.getCurrentUser()
        val result = withContext(Dispatchers.IO) {
            SubmitProfileUpdate(
                repository = viewModel.coinRepository,
                uuid = viewModel.oid,
                request = request,
                email = email,
                gender = gender,
                firstName = firstName,
                dateOfBirth = birthDate,
                mobile = phoneNumber,
                lastName = lastName,
                picture = current?.picture,
                healthIds = current?.healthIDs?.joinToString(),
                userUuid = viewModel.uuid
            )()
        }

        val state: EventState = when (result) {
            is ProfileSuccess -> ProfileSuccess(result.profile)
            ProfileNoOp -> ProfileNoOp
            is ErrorWithCode -> {
                // For example, code 404 gives "Profile not found.", while 409 is not listed and
                // passes the result's own message through unchanged.
                val mapped = when (result.code) {
                    400 -> "Invalid input."
                    401 -> "Unauthorized request."
                    403 -> "Access forbidden."
                    404 -> "Profile not found."
                    500 -> "Server error. Please try again later."
                    else -> result.message
                }
                ErrorWithCode(mapped, null)
            }
            // Any other result carries no code or message, so fixed fallback text is used.
            else -> ErrorWithCode("Something went wrong.", null)
        }
        // Exactly one state is written per call, either here or in the catch block.
        viewModel.statusFlow.value = state

    } catch (e: Exception) {
        viewModel.statusFlow.value = ErrorWithCode(e.localizedMessage ?: "Something went wrong.", null)
    }
}
