/*
 * Builds an AddDoctorsRequest from name and oid, sends it through doctorsRepository, and sets
 * addState to Success(true) on a non-null reply or Success(false) on null.
 */
package app.belmevex

import com.cysalix.belmevex.request.AddDoctorsRequest
import ui.state.Success

class AddDoctor(private val repository: DoctorsViewModel,
                private val name: String?,
                private val oid: String?) {
    suspend operator fun invoke(){
        val  request  = AddDoctorsRequest(name,oid)
        val addDoctors = repository.doctorsRepository.addDoctors(request)
        if (addDoctors != null) {
            repository.addState.value = Success(true)
        } else {
            repository.addState.value = Success(false)
        }
    }
}
