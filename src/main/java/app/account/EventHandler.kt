/*
 * Maps a UiState onto the profile view model. Loading emits ContentReady, success with a list
 * stores and emits it, and an error changes nothing.
 */
package app.account

import app.ui.location.ContentReady
import app.ui.location.StateProfiles
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState
import ui.state.UiState

internal suspend fun EventHandler(state: UiState<*>, viewModel: ProfileViewModel) {
    when (state) {
        is ErrorState<*> -> {}
        is LoadingState<*> -> {
            viewModel.profileFlow.emit(ContentReady.INSTANCE)
        }

        is SuccessState<*> -> {
            (state.data as List<*>?)?.let { data ->
                viewModel.successState.value = data
                // successState is written before this emit, and a null payload skips both.
                viewModel.profileFlow.emit(StateProfiles(data))
            }
        }
    }
}
