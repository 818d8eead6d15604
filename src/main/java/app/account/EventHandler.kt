package app.account

import app.ui.location.ContentReady
import app.ui.location.StateProfiles
import uistate.ErrorState
import uistate.LoadingState
import uistate.SuccessState
import uistate.UiState

internal suspend fun EventHandler(state: UiState, viewModel: ProfileViewModel) {
    // ErrorState is ignored. SuccessState data that is not a List throws ClassCastException, and
    // null data emits nothing.
    when (state) {
        is ErrorState -> {}
        is LoadingState -> {
            viewModel.profileFlow.emit(ContentReady)
        }

        is SuccessState<*> -> {
            (state.data as List<*>?)?.let { data ->
                viewModel.successState.value = data
                viewModel.profileFlow.emit(StateProfiles(data))
            }
        }
    }
}
