package abha.auth

class FetchUserDetailsCoroutine(private val viewModel: ReferralViewModel) {
    suspend operator fun invoke() {
        try {
            // uuid and oid are each null when locationState has no value. The result is delivered
            // with postValue, so any thread works.
            val response = viewModel.eventHandler.loadTokenCardModel(
                viewModel.locationState.value?.uuid,
                viewModel.locationState.value?.oid
            )
            viewModel.healthIdLiveData.postValue(response)
        } catch (e: Exception) {
            viewModel.errorLiveData.value = e.localizedMessage
        }
    }
}
