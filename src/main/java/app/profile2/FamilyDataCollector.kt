/*
 * Requests user details, then suspends, copying each profileState emission into profileData until
 * collection ends or is cancelled.
 */
package app.profile2

import app.account.ProfileViewModel
import androidx.compose.runtime.MutableState

suspend fun FamilyDataCollector(
    viewModel: ProfileViewModel,
    profileData: MutableState<Any?>,
) {
    viewModel.loadUserDetails(false)
    viewModel.profileState.collect { result ->
        profileData.value = result
    }
}
