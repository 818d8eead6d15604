/*
 * Creates a JalleTor through the documents API and returns the response body on success, or null
 * on any failure.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.response.JalleTorResp

class CreateJalleTorCall(private val api: VaultClient) {
    suspend fun call(): JalleTorResp? {
        return when (val resp = api.vaultApi.createJalleTor()) {
            is NetworkResponse.Success -> {
                // The id is copied from the Eka-Key-Id response header, so a missing header or
                // missing headers overwrite it with null.
                resp.body.ekaJalleTorId=resp.headers?.get("Eka-Key-Id")
                resp.body
            }
            is NetworkResponse.ServerError -> null
            is NetworkResponse.NetworkError -> null
            is NetworkResponse.UnknownError -> null
        }
    }
}
