/*
 * Holds doctor search state: the autosuggest response and loading flag that searchDoctors writes,
 * and the current query. The mutable filters and doctorList fields start as null and are filled
 * only by callers.
 */
package app.search2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.ClickActionHandler
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.discovery.model.response.DoctorsAutosuggestResponse

class DoctorSearchViewModel(val repository: ClickActionHandler) : ViewModel() {

    var filters: MutableMap<String, MutableMap<String, DoctorData>>? = null
    var doctorList: MutableList<DoctorData?>? = null

    private val _doctors = MutableLiveData<DoctorsAutosuggestResponse?>()
    val doctors: MutableLiveData<DoctorsAutosuggestResponse?>
        get() = this._doctors

    private val _loading = MutableLiveData<Boolean?>()
    val isLoading: MutableLiveData<Boolean?>
        get() = this._loading

    val searchQuery = MutableLiveData<String?>("")
}
