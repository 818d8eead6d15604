package signals

import app.streaks.StreaksResponse
import bpm.BpmApi
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.SignalUpdateResponse
import com.haroldadmin.cnradapter.NetworkResponse
import network2.ApiClientFactory
import network2.ApiResultStatus

/**
 * The BPM service ([BpmApi]): sends a finished measurement's signals and reads the streak.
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

/**
 * The user's BPM streak (POST bpm_api/streak). A response whose body arrived comes back as it is,
 * success false included (the widget then asks the user to log in); no response gives null.
 */
suspend fun fetchStreaks(repository: SignalUploadRepository): StreaksResponse? =
    when (val response = repository.api.getStreak()) {
        is NetworkResponse.Success -> response.body
        is NetworkResponse.ServerError -> response.body
        is NetworkResponse.NetworkError -> null
        is NetworkResponse.UnknownError -> null
    }
