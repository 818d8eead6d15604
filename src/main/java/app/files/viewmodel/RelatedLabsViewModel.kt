/*
 * Holds the related-lab state. fetchRelatedLabParameters sets loading to true synchronously, then
 * launches FetchRelatedLabParameters in viewModelScope. That call later posts loading false and
 * either results or error.
 */
package app.files.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.files.model.response.LabParameter
import kotlinx.coroutines.launch
import app.delegate2.MultiplexDelegate

/**
 * ViewModel holding the related lab parameters together with their loading and error state.
 */
class RelatedLabsViewModel(app: Application) : ViewModel() {
    internal val repository = MultiplexDelegate(1, false)
    internal val loading = MutableLiveData<Boolean>()
    internal val error = MutableLiveData<String?>()
    internal val results = MutableLiveData<List<LabParameter>?>()

    /**
     * resultsAlias is the same LiveData instance as results, so a value posted to either one
     * reaches observers of both.
     */
    internal val resultsAlias: MutableLiveData<List<LabParameter>?> = results

    fun fetchRelatedLabParameters(labId: String, patientId: String) {
        loading.value = true
        viewModelScope.launch { FetchRelatedLabParameters(this@RelatedLabsViewModel, labId, patientId)() }
    }

}
