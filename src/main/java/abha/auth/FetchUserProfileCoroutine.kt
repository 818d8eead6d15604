package abha.auth

class FetchUserProfileCoroutine(private val viewModel: ReferralViewModel) {
    suspend operator fun invoke() {
        try {
            // postValue allows this from any thread. When currentUser has no value, a null uuid
            // is passed.
            viewModel.linkLiveData.postValue(viewModel.eventHandler.loadHipDataModels(viewModel.currentUser.value?.uuid))
        } catch (e: Exception) {
            viewModel.errorLiveData.value = e.localizedMessage
        }
    }
}
