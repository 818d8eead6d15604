/*
 * Stand-in for the device's Health Connect service (the platform's "healthconnect" system service, which
 * Robolectric doesn't run). It holds the records that the device's fitness apps wrote to Health Connect, which
 * the run gives (records), and answers the two reads that the app's upload makes through the served
 * connect-client library: the records of a type within a time range, and the step totals of each slice of a
 * range. The run places it as the service of the app's context (Robolectric's ShadowContextImpl.setSystemService).
 */
package android.health.connect

import android.content.Context
import android.health.connect.datatypes.IntervalRecord
import android.health.connect.datatypes.Record
import android.health.connect.datatypes.StepsRecord
import android.os.OutcomeReceiver
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class HealthConnectDevice(context: Context) : HealthConnectManager(context, null) {
    /** The records on the device, as the apps that wrote them gave them. */
    val records = CopyOnWriteArrayList<IntervalRecord>()

    private fun within(record: IntervalRecord, filter: TimeRangeFilter?): Boolean {
        val range = filter as? TimeInstantRangeFilter ?: return true
        return !record.startTime.isBefore(range.startTime ?: record.startTime) && record.startTime.isBefore(range.endTime ?: record.endTime.plusNanos(1))
    }

    override fun <T : Record> readRecords(request: ReadRecordsRequest<T>, executor: Executor, callback: OutcomeReceiver<ReadRecordsResponse<T>, HealthConnectException>) {
        val filter = (request as? ReadRecordsRequestUsingFilters<T>)?.timeRangeFilter
        val found = records.filter { request.recordType.isInstance(it) && within(it, filter) }.map { request.recordType.cast(it) }
        executor.execute { callback.onResult(ReadRecordsResponse(found, -1)) }
    }

    /** The steps of each slice of the range that holds any, with the apps that wrote them. */
    override fun <T> aggregateGroupByDuration(request: AggregateRecordsRequest<T>, duration: Duration, executor: Executor,
            callback: OutcomeReceiver<List<AggregateRecordsGroupedByDurationResponse<T>>, HealthConnectException>) {
        val range = request.timeRangeFilter as TimeInstantRangeFilter
        val groups = ArrayList<AggregateRecordsGroupedByDurationResponse<T>>()
        var start = range.startTime
        while (start.isBefore(range.endTime)) {
            val end = start.plus(duration)
            val steps = records.filterIsInstance<StepsRecord>().filter { within(it, TimeInstantRangeFilter.Builder().setStartTime(start).setEndTime(end).build()) }
            if (steps.isNotEmpty() && request.aggregationTypes.any { it == StepsRecord.STEPS_COUNT_TOTAL }) {
                val total = AggregateResult(steps.sumOf { it.count }).setDataOrigins(steps.map { it.metadata.dataOrigin.packageName })
                groups += AggregateRecordsGroupedByDurationResponse<T>(start, end, mapOf(StepsRecord.STEPS_COUNT_TOTAL.aggregationTypeIdentifier to total))
            }
            start = end
        }
        executor.execute { callback.onResult(groups) }
    }
}
