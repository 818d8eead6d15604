/*
 * Sends a RemoveDoctorsRequest with the query (empty when null) and doctorId through
 * fetchDoctorsSummary. On a non-null reply it removes that doctor from the current view state's
 * list, publishes the new state, then sets doctorRemoved to Success(true). A null reply sets
 * doctorRemoved to Failure.
 */
package app.belmevex

import app.doctors3.BelmeVex
import app.doctors3.BelmeVexViewState
import doctors.request.RemoveDoctorsRequest as SummaryRequest
import ui.state.Failure
import ui.state.Result
import ui.state.Success

class RemoveDoctor(private val repository: DoctorsRepository,
                   private val query: String?,
                   private val doctorId: String?){
    suspend operator fun invoke(){
        val summary = repository.repository.fetchDoctorsSummary(SummaryRequest(query ?: "",doctorId))
        if (summary != null) {
            val currentBelmeVexViewState =
                (repository.state.value as Result).invoke() as BelmeVexViewState?
            var doctor: BelmeVex? = null
            val doctors = currentBelmeVexViewState?.doctorsList
            if (currentBelmeVexViewState != null && doctors != null) {
                // Takes the first entry whose oid equals doctorId. If none matches, doctor stays
                // null, and remove(null) below deletes the first null entry, if any.
                for (doc in doctors) {
                    if (doc?.oid == doctorId) {
                        doctor = doc
                        break
                    }
                }
            }
            val doctorsListCurrent = currentBelmeVexViewState?.doctorsList?.toMutableList()
            doctorsListCurrent?.remove(doctor)
            // A single remaining entry is not shown on its own
            if (doctorsListCurrent?.size == 1) {
                // For example, removing one of two entries leaves one, which is cleared to give an
                // empty list.
                doctorsListCurrent.clear()
            }

            // Only the list and the old screenTitle carry into the new state. The other two
            // positional arguments are null.
            repository.state.value = Success(
                BelmeVexViewState(
                    doctorsListCurrent?.toList(),
                    null,
                    null,
                    currentBelmeVexViewState?.screenTitle
                )
            )

            repository.doctorRemoved.value = Success(true)
        } else {
            repository.doctorRemoved.value = Failure(Throwable())
        }
    }

}
