/*
 * Holds LiveData for an assessment summary and starts the fetch in viewModelScope, which cancels
 * it when the ViewModel is cleared; fetchSummaryCoroutine writes loading, summary and
 * summaryError.
 */
package app.assessment2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assessment.AssessmentRepository
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import kotlinx.coroutines.launch

class SummaryViewModel(app: Application) : ViewModel() {
    val repository = AssessmentRepository(app)
    val loading = MutableLiveData<Boolean>()
    val summaryError = MutableLiveData<String>()
    val summary = MutableLiveData<SummaryResponse?>()

    /**
     * These names refer to the same MutableLiveData objects as the fields above, so observing
     * either sees the same updates.
     */
    val loadingLive = loading
    val summaryErrorLive = summaryError
    val summaryLive = summary

    /**
     * Fetches summary data for the given assessment ID and updates live data.
     */
    fun loadSummary(assessmentId: String) {
        viewModelScope.launch { fetchSummaryCoroutine(assessmentId) }
    }
}
