/*
 * Builds an invite request from a JSON form and runs sendInvite in viewModelScope. The response
 * and a loading flag are exposed as LiveData. The repository is kept public so that sendInvite,
 * which is defined outside the class, can reach it.
 */
package app.search2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.TypedDelegate
import com.cysalix.eka.discovery.model.request.InviteDoctorData
import com.cysalix.eka.discovery.model.request.InviteDoctorRequest
import com.cysalix.eka.discovery.model.response.InviteDoctorResponse
import kotlinx.coroutines.launch
import org.json.JSONObject

class InviteDoctorViewModel(
    repository: TypedDelegate
) : ViewModel() {

    val repository = repository

    private val _inviteResult = MutableLiveData<InviteDoctorResponse?>()
    val inviteResult: MutableLiveData<InviteDoctorResponse?>
        get() = this._inviteResult

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: MutableLiveData<Boolean?>
        get() = this._isLoading

    /** Sends the invite form (user_name, mobile_number, specialisations) through sendInvite. */
    fun inviteDoctor(form: JSONObject) {
        // For a missing key, optString returns a default instead of throwing, so incomplete forms
        // are still sent.
        val data = InviteDoctorData(
            mobile = form.optString("mobile_number"),
            name = form.optString("user_name"),
            specialization = form.optString("specialisations")
        )
        // viewModelScope cancels the invite if the view model is cleared first, and then
        // inviteResult is never set.
        viewModelScope.launch { sendInvite(InviteDoctorRequest(data)) }
    }
}
