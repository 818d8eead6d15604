/*
 * Holds the state of the add-doctor screen: a loading flag, an error message and a successful
 * response. Each is exposed read-only as LiveData, while the mutable holders stay internal for
 * SubmitDoctorCodeJob to write. validateCode sets loading before launching that job in
 * viewModelScope, so the work is cancelled when the view model is cleared.
 */
package appointment.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppContextHolder
import app.invitation.InvitationApi
import network2.ApiClientFactory
import com.cysalix.eka.appointment.model.response.AddDoctorResponse
import kotlinx.coroutines.launch

class AddDoctorViewModel(app: Application) : ViewModel() {

    /**
     * Built once per view model and read by SubmitDoctorCodeJob on every validation.
     */
    internal val repository = AppContextHolder(ApiClientFactory.create(InvitationApi::class.java, null), 19)
    internal val application = app

    internal val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingState

    internal val messageState = MutableLiveData<String>()
    val message: LiveData<String> get() = messageState

    internal val responseState = MutableLiveData<AddDoctorResponse>()
    val response: LiveData<AddDoctorResponse> get() = responseState

    /** Checks the doctor's invitation [code]; SubmitDoctorCodeJob hands on the response or the error. */
    fun validateCode(code: String) {
        // This is set before the coroutine starts, so observers see loading at once.
        // LiveData.value may only be assigned on the main thread.
        loadingState.value = true
        viewModelScope.launch { SubmitDoctorCodeJob(this@AddDoctorViewModel, code).run() }
    }
}
