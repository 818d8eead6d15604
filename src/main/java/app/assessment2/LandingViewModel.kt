/*
 * Holds the landing screen's loading flag, error text, landing response and error type as
 * LiveData, each paired with an alias that is the same object. The landing load jobs fill these
 * fields through the repository. handleError posts its results, so it may be called off the main
 * thread.
 */
package app.assessment2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.assessment.AssessmentRepository
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import network2.ApiResultStatus

class LandingViewModel(application: Application) : AndroidViewModel(application) {

    internal val repository = AssessmentRepository(application)

    val loadingState = MutableLiveData<Boolean>()
    val loadingAlias = loadingState
    val errorState = MutableLiveData<String>()
    val errorAlias = errorState
    val landingState = MutableLiveData<SALandingResponse?>()
    val landingAlias = landingState
    val errorTypeState = MutableLiveData<ApiResultStatus>()
    val errorTypeAlias = errorTypeState

    companion object {
        /**
         * A null status posts a fixed message to errorState, and each named failure status is
         * posted unchanged to errorTypeState.
         */
        fun handleError(aVM: LandingViewModel, type: ApiResultStatus?) {
            when (type) {
                null -> aVM.errorState.postValue("Something went wrong")
                ApiResultStatus.NETWORK_ERROR -> aVM.errorTypeState.postValue(ApiResultStatus.NETWORK_ERROR)
                ApiResultStatus.SERVER_ERROR -> aVM.errorTypeState.postValue(ApiResultStatus.SERVER_ERROR)
                ApiResultStatus.UNKNOWN_ERROR -> aVM.errorTypeState.postValue(ApiResultStatus.UNKNOWN_ERROR)
                // The remaining status needs no action.
                else -> {}
            }
        }
    }
}
