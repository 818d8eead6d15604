// Parts that R8 merged into HomeViewModelCallback and that nothing in the app calls, moved here unchanged; out of the build
// (README). HomeViewModel builds only kinds 2 and 3; kinds 0 and 1 need ErrorEmitCoroutine, which is in no file.
package app.home

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.state.NavigateHomeAction
import app.obvolio.HomeViewModel
import app.obvolio.ErrorEmitCoroutine
import kotlinx.coroutines.launch

class HomeViewModelCallbackUncalled(
    val viewModel: HomeViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(hasData: Any?): Unit {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 expect an ActivityResult; any other argument, including null,
                // fails the cast.
                val result = hasData as ActivityResult
                val vm = viewModel
                val action = NavigateHomeAction()
                val dispatcher = vm.viewModelScope
                dispatcher.launch(block = ErrorEmitCoroutine(action, vm, null))
            }
            1 -> {
                val result = hasData as ActivityResult
                val vm = viewModel
                val action = NavigateHomeAction()
                val dispatcher = vm.viewModelScope
                dispatcher.launch(block = ErrorEmitCoroutine(action, vm, null))
            }
        }
    }
}
