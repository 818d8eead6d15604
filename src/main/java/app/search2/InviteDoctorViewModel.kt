package app.search2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.TypedDelegate
import com.cysalix.eka.discovery.model.response.InviteDoctorResponse

class InviteDoctorViewModel(
    repository: TypedDelegate
) : ViewModel() {

    /**
     * Kept public so the sendInvite extension, which cannot reach private members, can pass it to
     * InviteDoctor.
     */
    val repository = repository

    private val _inviteResult = MutableLiveData<InviteDoctorResponse?>()
    val inviteResult: MutableLiveData<InviteDoctorResponse?>
        get() = this._inviteResult

    private val _isLoading = MutableLiveData<Boolean?>()
    val isLoading: MutableLiveData<Boolean?>
        get() = this._isLoading
}
