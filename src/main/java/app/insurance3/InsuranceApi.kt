package app.insurance3

import Cl.InsuranceResponse
import Kt.HttpPost
import Kt.PathParam

interface InsuranceApi {
    /**
     * The request is a POST with id substituted into the {id} path segment.
     */
    @HttpPost("api/v1/insurance/{id}")
    suspend fun getInsurance(
        @PathParam("id") id: String,
    ): InsuranceResponse
}
