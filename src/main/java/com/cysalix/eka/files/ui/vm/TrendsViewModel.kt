/*
 * Loads a lab parameter's trend and its insight parameters from TrendRepository in parallel, then
 * uses the InsightsUseCase result only for its fromCache flag to mark the posted states as coming
 * from the cloud or not. Results and errors reach observers through three LiveData streams: trend,
 * insights and error. An exception from either parallel call cancels the other one and is posted
 * as an error message.
 */
package com.cysalix.eka.files.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ct.TrendRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tt.InsightsUiState
import tt.TrendUiState
import vw.InsightsUseCase

class TrendsViewModel(private val repository: InsightsUseCase) : ViewModel() {

    private val trendRepository = TrendRepository()

    private val mutableTrend = MutableLiveData<TrendUiState>()
    val trend: LiveData<TrendUiState> = mutableTrend

    private val mutableInsights = MutableLiveData<InsightsUiState>()
    val insights: LiveData<InsightsUiState> = mutableInsights

    private val mutableError = MutableLiveData<String>()
    val error: LiveData<String> = mutableError

    fun getParameterTrend(parameterEkaId: String, profileId: String?) {
        viewModelScope.launch {
            try {
                // coroutineScope makes a failure in either async cancel its sibling and rethrow
                // here, where the outer catch posts the message.
                coroutineScope {
                    val trendDeferred = async {
                        trendRepository.getParameterTrend(parameterEkaId)
                    }

                    val insightDeferred = async {
                        trendRepository.getInsightParams(parameterEkaId)
                    }
                    // Both calls are started before either await, so they run concurrently.
                    val trendResponse = trendDeferred.await()
                    val insightResponse = insightDeferred.await()
                    // A null trend posts an error and returns, so no trend state with a null
                    // response follows.
                    if (trendResponse == null) {
                        mutableError.postValue("Something went wrong")
                        return@coroutineScope
                    }

                    if (insightResponse != null) {
                        // onSuccess is inline, so the suspending withContext below is allowed
                        // inside it; if this call fails, the insights stream is left unchanged.
                        repository.getInsights(profileId).onSuccess { response ->
                            val isFromCloud = !response.fromCache
                            // Only a present but empty insights list yields no state
                            val insightsState = if (insightResponse.insightsList?.isEmpty() == true) {
                                null
                            } else {
                                // The state is built on Dispatchers.Default, and the result is set
                                // with value rather than postValue because execution returns to
                                // viewModelScope's main dispatcher.
                                withContext(Dispatchers.Default) {
                                    InsightsUiState.from(insightResponse, isFromCloud)
                                }
                            }
                            mutableInsights.value = insightsState
                        }
                    }
                    // The trend is posted only when getInsights succeeds, and a failure posts
                    // an error.
                    repository.getInsights(profileId).onSuccess { response ->
                        val isFromCloud = !response.fromCache
                        val trendState = TrendUiState(
                            response = trendResponse,
                            isFromCloud = isFromCloud,
                        )
                        mutableTrend.postValue(trendState)
                    }.onFailure {
                        mutableError.postValue("Something went wrong")
                    }
                }
            } catch (e: Exception) {
                mutableError.postValue(e.localizedMessage)
            }
        }
    }
}
