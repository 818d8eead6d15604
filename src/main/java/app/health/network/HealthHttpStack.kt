/*
 * Reads heart-rate samples and hourly step totals from Health Connect for a caller-given time
 * window and turns them into HealthData items stamped in epoch seconds. Heart rate comes back as a
 * flat list, while steps come back wrapped in a HealthRequestData. Each read stops at a
 * SecurityException and returns what it had gathered, but other exceptions reach the caller. The
 * methods share no state, so they can be called in any order.
 */
package app.health.network

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.analytics.FitnessApp
import app.healthconnect.notify.ProviderDataType
import app.healthconnect.notify.ProviderMetricType
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
import java.time.Duration
import java.time.Instant
import java.util.ArrayList

class HealthHttpStack(
    val mCode: Int,
) {

    /**
     * Ignores flag and sets mCode to 1.
     */
    constructor(flag: Boolean) : this(1)

    /**
     * Ignores both arguments and sets mCode to 8.
     */
    constructor(first: Int, second: Int) : this(8)

    suspend fun readHeartRateRecords(
        healthConnectClient: HealthConnectClient,
        startTime: Instant,
        endTime: Instant
    ): List<HealthData> {
        val samples = ArrayList<HealthData>()
        try {
            val request = ReadRecordsRequest(
                recordType = HeartRateRecord::class,
                timeRangeFilter = TimeRangeFilter.between(startTime, endTime),
            )

            val res = healthConnectClient.readRecords(request)
            for (record1 in res.records) {
                // Each sample in a record becomes its own item, so a record holding three samples
                // adds three items.
                for (sample in record1.samples) {
                    val health1 = HealthData(
                        sourceId = FitnessApp.HealthConnect.packageName,
                        type = ProviderDataType.HEART_RATE.id,
                        unitType = ProviderMetricType.HEART_RATE.id
                    )
                    health1.value = sample.beatsPerMinute.toInt()
                    // A sample is a single instant, so start and end get the same second.
                    health1.startDate = sample.time.epochSecond
                    health1.endDate = sample.time.epochSecond
                    samples.add(health1)
                }
            }

        } catch (e: SecurityException) {
            // Without the heart-rate read permission there are no heart rates to send; any other
            // failure is passed on to the caller.
        }

        return samples
    }

    suspend fun readStepRecords(
        healthConnectClient: HealthConnectClient,
        startTime: Instant,
        endTime: Instant
    ): HealthRequestData {
        val samples = ArrayList<HealthData>()
        try {
            // The window is cut into one-hour slices, so a three-hour window yields up to three
            // groups.
            val requestSum = AggregateGroupByDurationRequest(
                metrics = setOf(StepsRecord.COUNT_TOTAL),
                timeRangeFilter = TimeRangeFilter.between(startTime, endTime),
                timeRangeSlicer = Duration.ofHours(1)
            )

            val resSum = healthConnectClient.aggregateGroupByDuration(requestSum)
            for (group in resSum) {
                val result = group.result
                val health1 = HealthData(
                    type = ProviderDataType.STEPS.id,
                    unitType = ProviderMetricType.STEPS.id
                )
                // Only the first contributing app is credited; with no origin or an empty name,
                // the Health Connect package is used.
                health1.sourceId = (result.dataOrigins.firstOrNull()?.packageName.takeIf { !it.isNullOrEmpty() }
                    ?: FitnessApp.HealthConnect.packageName)
                // A slice with no step total is skipped by continue, so no zero-step item is added
                // for it.
                health1.value = (result[StepsRecord.COUNT_TOTAL] ?: continue).toInt()
                health1.startDate = group.startTime.epochSecond
                health1.endDate = group.endTime.epochSecond
                samples.add(health1)
            }
        } catch (e: SecurityException) {
            // Without the steps read permission there are no steps to send; any other failure is
            // passed on to the caller.
        }
        val healthRequestData = HealthRequestData(sources = null, data = samples)
        return healthRequestData
    }
}
