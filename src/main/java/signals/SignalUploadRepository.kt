package signals

import bpm.BpmApi
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.SignalUpdateResponse
import com.haroldadmin.cnradapter.NetworkResponse
import network2.ApiClientFactory
import network2.ApiResultStatus

/**
 * Sends a finished measurement's signals to the BPM service through [BpmApi.updateSession].
 */
class SignalUploadRepository {
    val api: BpmApi = ApiClientFactory.create(BpmApi::class.java, "https://api.service.example/")
}

/**
 * PUTs [request] for session [sessionId]. Every outcome comes back as a SignalUpdateResponse whose
 * responseType tells them apart; a failure without a body gives an otherwise empty response.
 */
suspend fun fetchSignalUpdate(
    repository: SignalUploadRepository,
    request: BpmUpdateSignalReq,
    sessionId: String
): SignalUpdateResponse =
    when (val response = repository.api.updateSession(request, sessionId)) {
        is NetworkResponse.Success -> response.body.apply { responseType = ApiResultStatus.SUCCESS }
        is NetworkResponse.ServerError ->
            (response.body ?: SignalUpdateResponse()).apply { responseType = ApiResultStatus.SERVER_ERROR }
        is NetworkResponse.NetworkError -> SignalUpdateResponse(responseType = ApiResultStatus.NETWORK_ERROR)
        is NetworkResponse.UnknownError -> SignalUpdateResponse(responseType = ApiResultStatus.UNKNOWN_ERROR)
    }
