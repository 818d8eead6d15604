/*
 * Runs one remote summary request against the collector in two steps. It first emits a
 * HeartRatePayload with null fields. It then emits either a SleepPayload wrapping the response in
 * LeaderBoardInviteDomain or a StepsPayload carrying error text.
 */
package app.flow

import app.dispatch7.DispatchAdapter
import app.domain.LeaderBoardInviteDomain
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import device.remote.RemoteApiClient
import collector.FlowCollector2

class ApiLookupFlow(
    private val rwm: DispatchAdapter
) {

    suspend operator fun invoke(collector :FlowCollector2) {
        try {
            collector.emit(value = HeartRatePayload(null, null))

            val response = (rwm.delegate as RemoteApiClient).fetchSummary()

            if (response != null) {
                collector.emit(value = SleepPayload(LeaderBoardInviteDomain(response), null))
            } else {
                // A null response counts as a failure, so the collector gets fixed text rather
                // than an empty domain object.
                collector.emit(value = StepsPayload (null, "Something went wrong!"))
            }

        } catch (e: Exception) {
            // When localizedMessage is null, the same text as the null-response branch is used.
            collector.emit(value = StepsPayload  (null, e.localizedMessage ?: "Something went wrong!"))
        }
    }

}
