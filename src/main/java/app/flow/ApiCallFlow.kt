/*
 * Runs one remote list request and reports its progress to the collector. It first emits a
 * HeartRatePayload with both fields null, then a SleepPayload holding the response wrapped in
 * LeaderBoardHomeDomain. If the response is null or the request throws, it emits a StepsPayload
 * with error text instead.
 */
package app.flow

import app.dispatch.TypedDelegate
import app.domain.LeaderBoardHomeDomain
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import device.remote.RemoteApiClient
import kotlinx.coroutines.flow.FlowCollector

class ApiCallFlow(
    private val service: TypedDelegate
) {

    suspend operator fun invoke(collector :FlowCollector<Any?>) {
        try {
            collector.emit(HeartRatePayload(null, null))

            // If target is not a RemoteApiClient, this cast throws ClassCastException, and the
            // catch below reports it the same way as a failed request.
            val response = (service.target as RemoteApiClient).fetchList()

            if (response != null) {
                collector.emit(SleepPayload(LeaderBoardHomeDomain(response), null))
            } else {
                collector.emit(StepsPayload(null, "Something Went Wrong!"))
            }

        } catch (e: Exception) {
            collector.emit(StepsPayload(null, e.localizedMessage ?: "Something Went Wrong!"))
        }
    }

}
