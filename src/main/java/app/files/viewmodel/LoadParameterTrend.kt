package app.files.viewmodel

import kotlinx.coroutines.coroutineScope

internal class LoadParameterTrend(private val viewModel: VitalsViewModel,  private val parameterId: String, private val profileId: String) {
    suspend operator fun invoke() {
        try {
           // Exceptions from the fetch are caught below. Collection launched in viewModelScope is
           // not a child of this scope.
           coroutineScope {
               FetchParameterTrend(viewModel, parameterId, profileId)()
           }
        } catch (exception: Exception) {
            viewModel.loadingLive.postValue(exception.localizedMessage)
        }
    }
}
