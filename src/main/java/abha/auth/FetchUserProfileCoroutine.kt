package abha.auth

class FetchUserProfileCoroutine(private val viewModel: ReferralViewModel) {
    suspend operator fun invoke() {
        try {
            // postValue allows this from any thread. When locationState has no value, a null uuid
            // is passed.
            viewModel.linkLiveData.postValue(viewModel.eventHandler.loadHipDataModels(viewModel.locationState.value?.uuid))
        } catch (e: Exception) {
            viewModel.errorLiveData.value = e.localizedMessage
        }
    }
}
