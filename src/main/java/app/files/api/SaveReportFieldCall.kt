/*
 * Saves one report field, addressed by report id and field id, through the documents API. The
 * result is the status code for success, server or unknown errors, and null for a network error.
 */
package app.files.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.files.model.request.SaveReportFieldRequest

class SaveReportFieldCall(private val api: VaultClient, private val reportId:String, private val fieldId:String, private val request: SaveReportFieldRequest) {
    suspend fun call():Int?{
        return when(val result = api.vaultApi.saveReportField(reportId,fieldId,request)){
            is NetworkResponse.Success -> {result.code}
            is NetworkResponse.ServerError -> {result.code}
            is NetworkResponse.NetworkError -> {null}
            is NetworkResponse.UnknownError -> {result.code}
        }
    }
}
