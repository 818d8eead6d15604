/*
 * Handles one result of a home-screen load. Kind 2 treats the argument as a list of action cards
 * and maps them on Dispatchers.Default. Any other kind treats it as an Exception and runs
 * PostErrorJob on Dispatchers.IO. Both jobs run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.obvolio.ActionCardMapper
import app.obvolio.HomeViewModel
import app.obvolio.PostErrorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.cysalix.eka.presentation.ui.model.ActionCardModel

class HomeViewModelCallback(
    val viewModel: HomeViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(hasData: Any?): Unit {
        when (kind) {
            2 -> {
                // A non-List argument throws ClassCastException; the later cast does not check
                // element types.
                val result = hasData as List<*>
                val vm = viewModel
                val dispatcher = vm.viewModelScope
                dispatcher.launch(Dispatchers.Default) { ActionCardMapper(result as List<ActionCardModel>, vm).map() }
            }
            else -> {
                val exception = hasData as Exception
                val vm = viewModel
                val dispatcher = vm.viewModelScope
                dispatcher.launch(Dispatchers.IO, block = PostErrorJob(vm, exception, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
