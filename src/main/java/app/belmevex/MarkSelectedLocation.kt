/*
 * Rebuilds the specialities list in specialitiesLiveData, setting the selected flag only at the
 * first index where the given specialization is equal by equals.
 */
package app.belmevex

import app.doctors3.Specialization
import ui.state.Result
import ui.state.Success

class MarkSelectedLocation(private val viewModel: DoctorsViewModel,
                           private val specialization: Specialization?) {
    suspend operator fun invoke(){
        val specialitiesList = (viewModel.specialitiesLiveData.value as Result).invoke() as List<Specialization?>?
        val selectedIndex = specialitiesList?.indexOf(specialization)
        viewModel.specialitiesLiveData.value = Success(specialitiesList?.mapIndexed { index, specialities ->
            if (specialities != null) {
                // If the specialization is absent, selectedIndex is -1 and no entry is selected.
                // Null entries stay null.
                Specialization(specialities.name,specialities.id,selectedIndex == index)
            } else null
        })
    }
}
