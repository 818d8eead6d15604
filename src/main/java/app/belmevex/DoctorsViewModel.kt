package app.belmevex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.doctors2.DoctorsRepository
import app.doctors3.BelmeVex
import app.doctors3.BelmeVexViewState
import app.doctors3.LatLong
import app.doctors3.Specialization
import com.cysalix.belmevex.dto.DoctorsSpecialitiesResponse
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.state.Result
import ui.state.Success

/**
 * The view model of the doctor search (SearchDoctorsActivity and its sheets): [viewState] holds
 * the doctors found so far, page by page (LoadDoctorsByLocation), with the speciality filter.
 */
class DoctorsViewModel : ViewModel() {
    val doctorsRepository = DoctorsRepository()

    val viewState = MutableLiveData<Result<*>?>()
    val searchState: MutableLiveData<Result<*>?> get() = viewState
    val doctorsLiveData: MutableLiveData<Result<*>?> get() = viewState
    val doctorsFlow = viewState.asFlow().map { (it?.invoke() as BelmeVexViewState?)?.doctorsList.orEmpty() }

    /** Every doctor of the pages loaded for the current search. */
    val doctors = mutableListOf<BelmeVex?>()

    val specialitiesLiveData = MutableLiveData<Result<*>?>()
    val addState = MutableLiveData<Result<*>?>()

    /** A new search from its first page (offset 0); paging goes on through [searchDoctors]. */
    fun fetchDoctors(latLong: LatLong?, query: String? = null) {
        doctors.clear()
        searchDoctors(this, latLong, 0, query)
    }

    /** Adds the doctor [oid] as the account's own: AddDoctor hands its first text on as the related id, its second as the relation type. */
    suspend fun addDoctor(oid: String?, relationType: String?) = AddDoctor(this, oid, relationType)()

    /** Marks the picked speciality, keeps it as the filter, and searches again from the first page. */
    suspend fun updateSpecialisation(specialization: Specialization?, latLong: LatLong?) {
        MarkSelectedLocation(this, specialization)()
        val current = viewState.value?.invoke() as BelmeVexViewState?
        viewState.value = Success((current ?: BelmeVexViewState(null, null, null, null)).copy(specializationFilter = specialization))
        doctors.clear()
        LoadDoctorsByLocation(this, latLong, 0, null)()
    }

    companion object {
        @JvmStatic
        fun searchDoctors(viewModel: DoctorsViewModel, latLong: LatLong?, page: Int, query: String?, flags: Int = 0) {
            viewModel.viewModelScope.launch { LoadDoctorsByLocation(viewModel, latLong, page, query)() }
        }
    }
}

/** The specialities of the response, none selected; null entries stay null. */
internal fun DoctorsSpecialitiesResponse?.toSpecializations(): List<Specialization?>? =
    this?.data?.specialisations?.map { it?.let { Specialization(it.name ?: "", it.id ?: 0, false) } }
