/*
 * Holds city autosuggest results for a search screen. search fetches through
 * FetchCitiesAutosuggest on the IO dispatcher and posts the response and a loading flag to
 * LiveData. Construction at once runs an empty-query search so the list is filled before the user
 * types.
 */
package app.search2

import record.RecordApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.discovery.model.response.CitiesAutosuggestResponse
import discovery.autosuggest.FetchCitiesAutosuggest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CitySearchViewModel(
    private val repository: RecordApi
) : ViewModel() {

    private val _cities = MutableLiveData<CitiesAutosuggestResponse?>()
    val cities: MutableLiveData<CitiesAutosuggestResponse?> get() = _cities

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: MutableLiveData<Boolean> get() = _loading

    val searchQuery = MutableLiveData("")

    private var searchJob: Job? = null

    init {
        search("")   // preload list
    }

    fun search(query: String) {
        // Earlier calls are cancelled, so only the latest search writes cities.
        searchJob?.cancel()
        // Loading turns true before the fetch and false after it. A cancelled search never resets
        // the flag, but the newer search that cancelled it does.
        searchJob = viewModelScope.launch {
            _loading.value = true

            val result = withContext(Dispatchers.IO) {
                FetchCitiesAutosuggest(repository, query)()
            }

            // A null response is stored as is, so observers must handle null.
            _cities.value = result
            _loading.value = false
        }
    }
}
