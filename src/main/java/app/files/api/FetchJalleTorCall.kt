/*
 * Requests a new JalleTor from documentsApi and returns its body with the Eka-Key-Id response
 * header attached; every failure returns null.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.JalleTorResp

suspend fun AadhaarOtpFragment.fetchJalleTorCall(): JalleTorResp?{
    return when (val response = documentsApi.createJalleTor()) {

        is NetworkResponse.Success -> {
            val body = response.body
            // If the headers or the Eka-Key-Id header are missing, the setter receives null.
            body.setEkaJalleTorId(response.headers?.get("Eka-Key-Id"))
            body
        }

        is NetworkResponse.ServerError -> {
            null
        }

        is NetworkResponse.NetworkError -> {
            null
        }

        is NetworkResponse.UnknownError -> {
            null
        }
    }
}
