package app.belmevex

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ui.state.Loading
import ui.state.Result
import app.doctors2.DoctorsRepository as DoctorsApiRepository

/**
 * The view model of the my-doctors screen (BelmeVexActivity): [state] holds the loaded list
 * (LoadBelmeVexAction, RefreshBelmeVexAction), [doctorRemoved] the outcome of a removal.
 */
class DoctorsRepository : ViewModel() {
    val repository = DoctorsApiRepository()

    val state = MutableStateFlow<Result<*>>(Loading())
    val belmeVex: MutableStateFlow<Result<*>> get() = state

    val doctorRemoved = MutableStateFlow<Result<*>>(Loading())

    suspend fun removeDoctor(patientOid: String?, doctorOid: String?) = RemoveDoctor(this, patientOid, doctorOid)()
}
