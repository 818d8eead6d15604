/*
 * Holds LiveData for one assessment response and starts its fetch in viewModelScope, so the
 * request is cancelled when the ViewModel is cleared; fetchResponseCoroutine fills loading,
 * responseData and errorMessage.
 */
package app.assessment2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assessment.AssessmentRepository
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import kotlinx.coroutines.launch

class ResponseViewModel(app: Application) : ViewModel() {
    val repository = AssessmentRepository(app)
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Refers to the same MutableLiveData object as errorMessage, so observers of either name see
     * the same updates.
     */
    val errorMessageLive = errorMessage
    val responseData = MutableLiveData<SAResponse?>()
    val responseLive = responseData

    /**
     * Fetches response data for the given assessment ID and posts the result to the live data.
     */
    fun loadResponse(assessmentId: String) {
        viewModelScope.launch { fetchResponseCoroutine(assessmentId) }
    }
}
