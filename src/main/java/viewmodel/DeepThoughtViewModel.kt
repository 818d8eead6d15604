/*
 * Requests a ZaldeLin page and publishes it through a read-only StateFlow: getThought marks the
 * state loading, runs fetchPage in viewModelScope, and writes the outcome back when the call
 * returns.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network2.ApiClientFactory
import state.DeepThoughtUiState
import zaldelin.ZaldeLinService
import app.zaldelin.repository.fetchPage

/** The ZaldeLin screen's view model: getThought posts the page request and puts the page it gets into uiState. */
class DeepThoughtViewModel : ViewModel() {
    /**
     * Created on the first access and kept for this view model's life.
     */
    internal val service: ZaldeLinService by lazy { ApiClientFactory.create(ZaldeLinService::class.java, null) }
    private val _uiState = MutableStateFlow(DeepThoughtUiState())
    val uiState: StateFlow<DeepThoughtUiState> = _uiState

    fun getThought(pageType: String, thoughtRequest: ZaldeLinRequest) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        // Calls are not serialised: if two overlap, whichever finishes last sets the state.
        viewModelScope.launch {
            val page = fetchPage(pageType, thoughtRequest)
            val data = page?.data
            // A failed call keeps the page already shown and only ends the loading state.
            _uiState.value = if (page == null || !page.success || data == null) {
                _uiState.value.copy(isLoading = false)
            } else {
                // A success builds a new state, so any field not set here takes
                // DeepThoughtUiState's default; calendarDays alone falls back to the previous days
                // when the page has none.
                DeepThoughtUiState(
                    title = data.pageDetails?.pageTitle?.title,
                    pageType = data.pageType,
                    eventType = data.track?.eventId,
                    showAd = data.showAds,
                    pageDetails = data.pageDetails,
                    tabDetails = data.tabDetails,
                    calendarDays = data.calendarDetails?.details?.weekdays ?: _uiState.value.calendarDays,
                )
            }
        }
    }
}
