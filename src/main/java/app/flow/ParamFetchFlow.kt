/*
 * Sends a stored update request through RemoteApiClient.updateRecord and reports the result to the
 * collector. It emits a HeartRatePayload with null fields first. On success it emits a
 * SleepPayload wrapping the response in LeaderBoardRemoveDomain. A null response or any thrown
 * exception produces a StepsPayload with error text.
 */
package app.flow

import app.common2.TypedHolder
import app.domain.LeaderBoardRemoveDomain
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import app.leaderboard.LeaderBoardRemoveReqDto as LeaderBoardRemoveRequest
import device.remote.RemoteApiClient
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both the holder and the request are fixed at construction, so every invoke sends the same
 * LeaderBoardRemoveRequest again.
 */
class ParamFetchFlow(
    private val otpRepository: TypedHolder,
    private val sampleList:LeaderBoardRemoveRequest
) {

    suspend operator fun invoke(collector :FlowCollector<Any?>) {
        try {
            collector.emit(HeartRatePayload(null, null))

            // A payload that is not a RemoteApiClient makes this cast throw, and that ends in the
            // StepsPayload of the catch branch.
            val response = (otpRepository.payload as RemoteApiClient).updateRecord(sampleList)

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
