/*
 * Retrofit interface that posts an InviteDoctorRequest as the body to /meta/collect-leads; success
 * and error bodies are both read as InviteDoctorResponse inside NetworkResponse.
 */
package discovery.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.discovery.model.request.InviteDoctorRequest
import com.cysalix.eka.discovery.model.response.InviteDoctorResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteDoctorApi {
    @POST("/meta/collect-leads")
    suspend fun submitInvite(@Body doctorInfo: InviteDoctorRequest): NetworkResponse<InviteDoctorResponse, InviteDoctorResponse>
}
