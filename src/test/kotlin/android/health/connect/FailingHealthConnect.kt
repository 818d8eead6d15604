package android.health.connect

import android.content.Context
import android.health.connect.datatypes.Record
import android.os.OutcomeReceiver
import java.time.Duration
import java.util.concurrent.Executor

/**
 * The device's Health Connect when its reads of records fail with [errorCode] (an I/O error, say), as a busy or
 * broken service answers; its step totals come from [device]. In this package for the manager's constructor.
 */
class FailingHealthConnect(context: Context, private val device: HealthConnectDevice, private val errorCode: Int) :
    HealthConnectManager(context, null) {
    override fun <T : Record> readRecords(request: ReadRecordsRequest<T>, executor: Executor, callback: OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException>) {
        executor.execute { callback.onError(HealthConnectException(errorCode)) }
    }

    override fun <T> aggregateGroupByDuration(request: AggregateRecordsRequest<T>, duration: Duration, executor: Executor,
            callback: OutcomeReceiver<List<AggregateRecordsGroupedByDurationResponse<T>>, HealthConnectException>) =
        device.aggregateGroupByDuration(request, duration, executor, callback)
}
