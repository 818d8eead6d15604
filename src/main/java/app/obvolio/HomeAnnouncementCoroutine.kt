/*
 * Routes one state object from the home fetch into HomeViewModel. Loading raises isLoadingFlow and
 * shows CardLoading, while an error or a success lowers the flag and shows StateError or
 * StateSuccess. Other objects change nothing.
 */
package app.obvolio

import app.res.strings.UserSession
import app.state.CardLoading
import app.state.StateError
import app.state.StateSuccess
import domain.HomeDomain
import ui.state.ErrorState
import ui.state.LoadingState
import ui.state.SuccessState

/** Puts each state of the home fetch (HomeFetchFlow) into the view model's loading flag and card state. */
class HomeAnnouncementCoroutine(private val viewModel: HomeViewModel) {
    fun run(state: Any) {
        when (state) {
            is LoadingState<*> -> {
                viewModel.isLoadingFlow.value = true
                viewModel.cardState.value = CardLoading
            }
            is ErrorState<*> -> {
                viewModel.isLoadingFlow.value = false
                // An error with a null message shows the fixed text instead.
                viewModel.cardState.value = StateError(state.message ?: "Something went wrong!")
            }
            is SuccessState<*> -> {
                viewModel.isLoadingFlow.value = false
                // The user attached to the card is read at the moment the success arrives.
                viewModel.cardState.value = StateSuccess(state.data as HomeDomain?, UserSession.getCurrentUser())
            }
        }
    }
}
