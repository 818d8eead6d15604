package app.account

import com.bumptech.glide.c_2
import app.cognito.serializers.HealthDataScreens
import app.res.strings.UserSession
import uistate.ErrorState
import uistate.SuccessState

internal suspend fun UserLoader(viewModel: ProfileViewModel, patientId: String) {
    try {
        // Loading is cleared after the fetch and again in the catch, so a throw never leaves it
        // true.
        viewModel.loadingState.value = true
        val result = viewModel.coinRepository.getUserData(patientId)
        viewModel.loadingState.value = false
        // On failure the session flow is cleared so no earlier user stays published.
        if (result == null) {
            viewModel.messageState.value = "Something went wrong!"
            viewModel.sessionFlow.value = null
            viewModel.detailsFlow.value = ErrorState("Something went wrong!")
        } else {
            // The user is saved and synced locally before the flows publish it.
            UserSession.saveUser(result)
            viewModel.userDao.syncVault(
                HealthDataScreens.wrapSingle(
                    c_2.N(
                        result,
                        viewModel.uuid
                    )
                )
            )
            viewModel.sessionFlow.value = result
            viewModel.detailsFlow.value = SuccessState(result, null)
        }
    } catch (e: Exception) {
        viewModel.loadingState.value = false
        viewModel.messageState.value = e.localizedMessage
        viewModel.sessionFlow.value = null
        viewModel.detailsFlow.value = ErrorState(e.localizedMessage ?: "Something went wrong!")
    }
}
