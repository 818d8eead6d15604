/*
 * Fetches care-context records for one ABHA address, HIP id and care-context id through the view
 * model's repository. A non-null response goes into mutableAbhaStatus; a null response or a thrown
 * exception sets mutableError instead.
 */
package abha.auth

import eka.care.uhi.data.remote.model.request.FetchCareContextRecordsReq

class FetchCareContextRecordsJob(private val viewModel:HealthCareViewModel,private val abhaAddress:String,private val hipId:String,private val careContextId:String){
    suspend fun run() {
        try {
            val req = FetchCareContextRecordsReq(abhaAddress, hipId, careContextId)
            val response = viewModel.repository.fetchCareContextRecords(req)
            response?.let {
                viewModel.mutableAbhaStatus.value = it
            } ?: run {
                viewModel.mutableError.value = "Something went wrong"
            }

        } catch (e: Exception) {
            viewModel.mutableError.value = e.localizedMessage
        }

    }
}
