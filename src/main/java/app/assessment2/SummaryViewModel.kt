package app.assessment2

import android.app.Application
import androidx.lifecycle.MutableLiveData as L_2
import androidx.lifecycle.ViewModel as a_2
import androidx.lifecycle.viewModelScope
import app.assessment.AssessmentRepository
import com.cysalix.eka.engagement.assessment.model.response.SummaryResponse
import kotlinx.coroutines.launch

class SummaryViewModel(app: Application) : a_2() {
    val repository = AssessmentRepository(app)
    val loading = L_2<Boolean>()
    val summaryError = L_2<String>()
    val summary = L_2<SummaryResponse?>()

    /**
     * Each alias is the same object as its source field, so either name sees the same values.
     */
    val loadingLive = loading
    val summaryErrorLive = summaryError
    val summaryLive = summary

    /**
     * Fetches summary data for the given assessment ID and updates live data.
     */
    fun loadSummary(assessmentId: String) {
        // Running in viewModelScope cancels the fetch once the view model is cleared.
        viewModelScope.launch { fetchSummaryCoroutine(assessmentId) }
    }
}
