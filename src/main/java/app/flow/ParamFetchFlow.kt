package app.flow

import app.common2.TypedHolder
import app.domain.LeaderBoardRemoveDomain
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import device.remote.RemoteApiClient
import collector.FlowCollector2

class ParamFetchFlow(
    private val otpRepository: TypedHolder,
    private val sampleList:LeaderBoardRemoveRequest
) {

    suspend operator fun invoke(collector :FlowCollector2) {
        try {
            collector.emit(HeartRatePayload(null, null))

            // sampleList is sent as given; a payload that is not a RemoteApiClient makes the cast
            // throw, reported below as a StepsPayload.
            val response = (otpRepository.payload as RemoteApiClient).updateRecord(sampleList)

            // A null response counts as failure.
            if (response != null) {
                collector.emit(SleepPayload(LeaderBoardRemoveDomain(response), null))
            } else {
                collector.emit(StepsPayload(null, "Something went wrong!"))
            }

        } catch (e: Exception) {
            collector.emit(StepsPayload(null, e.localizedMessage ?: "Something went wrong!"))
        }
    }

}
