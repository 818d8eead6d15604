/*
 * Fetches data for one fixed path through a ClickActionHandler and reports it to the collector. It
 * emits a HeartRatePayload with null fields, then either a SleepPayload wrapping the response in
 * VitalStreaksDomain or a StepsPayload with error text.
 */
package app.flow

import record.RecordApi
import app.dispatch.ClickActionHandler
import app.domain.VitalStreaksDomain
import app.healthconnect.notify.HeartRatePayload
import app.healthconnect.notify.SleepPayload
import app.healthconnect.notify.StepsPayload
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend
 * (FlowCollector<Any?>) -> Unit is expected.
 */
class StringFetchFlow(
    private val recordStore: RecordApi,
    private val path:String
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector :FlowCollector<Any?>) {
        try {
            collector.emit(value = HeartRatePayload(null, null))

            // The path given at construction is passed unchanged. If handler is not a
            // ClickActionHandler, the cast throws and the catch handles it.
            val response = (recordStore.handler as ClickActionHandler).fetch(path)

            if (response != null) {
                collector.emit(value = SleepPayload(VitalStreaksDomain (response), null))
            } else {
                collector.emit(value = StepsPayload (null, "Something went wrong!"))
            }

        } catch (e: Exception) {
            collector.emit(value = StepsPayload  (null, e.localizedMessage ?: "Something went wrong!"))
        }
    }

}
