/*
 * Loads a user by patient id, with loadingState true only around the repository call. On success
 * the user is saved to UserSession, one mapped entity is synced into userDao, and the user is then
 * published on sessionFlow and detailsFlow. On null or an exception, sessionFlow is cleared and an
 * error goes to messageState and detailsFlow.
 */
package app.account

import app.model.UserMapper
import app.res.strings.UserSession
import ui.state.ErrorState
import ui.state.SuccessState

internal suspend fun UserLoader(viewModel: ProfileViewModel, patientId: String) {
    try {
        viewModel.loadingState.value = true
        val result = viewModel.coinRepository.getUserData(patientId)
        viewModel.loadingState.value = false
        if (result == null) {
            viewModel.messageState.value = "Something went wrong!"
            viewModel.sessionFlow.value = null
            viewModel.detailsFlow.value = ErrorState(message = "Something went wrong!")
        } else {
            // Both storage steps run before either flow is set.
            UserSession.saveUser(result)
            viewModel.userDao.syncVault(
                listOf(
                    UserMapper.toUserEntity(
                        result,
                        viewModel.uuid
                    )
                )
            )
            viewModel.sessionFlow.value = result
            viewModel.detailsFlow.value = SuccessState(result, null)
        }
    } catch (e: Exception) {
        // Reset here because an exception from getUserData skips the reset after that call.
        viewModel.loadingState.value = false
        viewModel.messageState.value = e.localizedMessage
        viewModel.sessionFlow.value = null
        viewModel.detailsFlow.value = ErrorState(message = e.localizedMessage ?: "Something went wrong!")
    }
}
