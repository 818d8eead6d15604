/*
 * Wraps two network API clients, one for discovery (groups, specialities, doctors by location) and
 * one for doctor relations (add and remove), and turns each suspend call's NetworkResponse into
 * the success body or null. Each method makes one call on one client. Callers cannot tell a server
 * error from a network or unknown error, because all three come back as null. Both clients are
 * built when the repository is constructed and are shared by every method, with no other state.
 */
package app.doctors2

import network2.ApiClientFactory as ApiFactory
import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.belmevex.dto.DoctorsByLocationResponse
import com.cysalix.belmevex.dto.DoctorsSpecialitiesResponse
import com.cysalix.belmevex.dto.BelmeVexResponse
import com.cysalix.belmevex.request.AddDoctorsRequest
import doctors.api.DoctorRelationApi
import doctors.api.DoctorsDiscoveryApi
import doctors.dto.AddDoctorsResponse
import doctors.dto.RemoveDoctorsResponse as DoctorsSummaryResponse
import doctors.request.SearchDoctorsByLocationRequest as DoctorsByLocationRequest
import doctors.request.RemoveDoctorsRequest as DoctorsSummaryRequest

class DoctorsRepository {

    /**
     * Discovery client used by fetchBelmeVex, getBelmeVex, getSpecialities and
     * getDoctorsByLocation.
     */
    private val axonApi: DoctorsDiscoveryApi = ApiFactory.create("https://gateway.example", 4, DoctorsDiscoveryApi::class.java)
    /**
     * Relation client used by addDoctors and fetchDoctorsSummary, the latter going to its remove
     * call.
     */
    private val shortLinkApi: DoctorRelationApi = ApiFactory.create("https://links.example/", 4, DoctorRelationApi::class.java)

    suspend fun fetchBelmeVex(): BelmeVexResponse? {
        // The when covers all four response kinds, so it needs no else branch, and any new kind
        // would stop this from compiling.
        return when (val networkResponse = axonApi.getBelmeVex()) {
            is NetworkResponse.Success -> networkResponse.body
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    /**
     * Passes patientId and page unchanged to the group query; page stays a string, so no paging
     * arithmetic happens here.
     */
    suspend fun getBelmeVex(patientId: String, page: String): BelmeVexResponse? {
        return when (val networkResponse = axonApi.getGroup(patientId, page)) {
            is NetworkResponse.Success -> networkResponse.body
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun addDoctors(addDoctorsRequest: AddDoctorsRequest): AddDoctorsResponse? {
        return when (val networkResponse = shortLinkApi.addRelation(addDoctorsRequest)) {
            is NetworkResponse.Success -> networkResponse.body
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun getSpecialities(page: String): DoctorsSpecialitiesResponse? {
        return when (val networkResponse = axonApi.searchSpecialisations(page)) {
            is NetworkResponse.Success -> networkResponse.body
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }

    suspend fun getDoctorsByLocation(doctorsByLocationRequest: DoctorsByLocationRequest): DoctorsByLocationResponse? {
        return when (val networkResponse = axonApi.searchDoctorsByLocation(doctorsByLocationRequest)) {
            is NetworkResponse.Success -> networkResponse.body
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }    }

    suspend fun fetchDoctorsSummary(doctorsSummaryRequest: DoctorsSummaryRequest): DoctorsSummaryResponse? {
        // Sends the request to the relation client's remove call and returns that body typed as
        // DoctorsSummaryResponse.
        return when (val networkResponse = shortLinkApi.removeRelation(doctorsSummaryRequest)) {
            is NetworkResponse.Success -> networkResponse.body
            is NetworkResponse.ServerError, is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> null
        }
    }


}
