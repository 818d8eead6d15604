/*
 * Runs FetchParameterTrend and reports any exception it throws as a message on loadingLive.
 * launchParameterTrend starts this in viewModelScope.
 */
package app.files.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class LoadParameterTrend(private val viewModel: VitalsViewModel,  private val parameterId: String, private val profileId: String) {
    suspend operator fun invoke() {
        try {
           // The flow collection is launched in viewModelScope rather than in this coroutineScope,
           // so only failures up to that launch reach the catch.
           coroutineScope {
               FetchParameterTrend(viewModel, parameterId, profileId)()
           }
        } catch (exception: Exception) {
            viewModel.loadingLive.postValue(exception.localizedMessage)
        }
    }
}

/** VitalsViewModel.sharePdf's job, in the view model's scope. */
fun VitalsViewModel.launchParameterTrend(parameterId: String, profileId: String) =
    viewModelScope.launch { LoadParameterTrend(this@launchParameterTrend, parameterId, profileId)() }
