/*
 * Declares one call listing the labs related to an organ, capped by a count limit.
 */
package files.api

import retrofit2.http.GET
import retrofit2.http.Query

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.LabParameter

interface OrganLabsApi {

    @GET("v1/organs/related-labs")
    suspend fun getRelatedLabs(
        @Query("q") organID: String,
        @Query("limit") limit: String,
    ): NetworkResponse<List<LabParameter>, List<LabParameter>>
}
