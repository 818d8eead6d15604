/*
 * Wraps Google Fit reads of step data. readStepCountAggregate builds an hourly aggregate request
 * and runs it off the main thread, reporting failures as false. hasFitnessPermissions checks the
 * same read scopes. roundToNextMinuteEpochSeconds turns millisecond times into the whole epoch
 * seconds that the request expects.
 */
package app.fit

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GoogleFitUtils {
    // Read step count cumulative (aggregate step count)

    fun readStepCountAggregate(
        activity: AppCompatActivity,
        startTime: Long,
        endTime: Long,
        callback: (Any?) -> Unit,
    ) {
        // These options must match the ones in hasFitnessPermissions, so that the permission check
        // covers exactly what this read asks for.
        val fitnessOptions =
            FitnessOptions
                .builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build()
        // The times are read as epoch seconds, so a gap of 86400 between them yields 24 one-hour
        // buckets.
        val readRequest =
            DataReadRequest
                .Builder()
                .aggregate(DataType.AGGREGATE_STEP_COUNT_DELTA)
                .bucketByTime(1, TimeUnit.HOURS)
                .setTimeRange(startTime, endTime, TimeUnit.SECONDS)
                .build()

        CoroutineScope(Dispatchers.IO).launch {
            // The inner coroutine runs in its own scope, not as a child of the outer one, so its
            // uncaught exceptions go to this handler instead of cancelling a parent.
            val coroutineExceptionHandler =
                CoroutineExceptionHandler { coroutineContext, throwable ->
                    callback(false)
                }
            // Exceptions from ReadStepsCoroutine reach this handler and report false through
            // callback.
            CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch(
                block = ReadStepsCoroutine(activity, fitnessOptions, readRequest, callback, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    // Utility: check if permissions granted
    fun hasFitnessPermissions(activity: Activity): Boolean {
        val fitnessOptions =
            FitnessOptions
                .builder()
                .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                .build()
        val account = GoogleSignIn.getAccountForExtension(activity, fitnessOptions)
        return GoogleSignIn.hasPermissions(account, fitnessOptions)
    }

    /**
     * Rounds to the nearest minute, with 30 seconds rounding up, so 10:15:29.900 becomes 10:15:00
     * and 10:15:30 becomes 10:16:00, and toEpochSecond drops any leftover milliseconds.
     */
    fun roundToNextMinuteEpochSeconds(epochMillis: Long): Long {
        val zdt =
            ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis),
                ZoneId.systemDefault(),
            )

        val seconds = zdt.second
        val roundedZdt =
            if (seconds < 30) {
                zdt.minusSeconds(seconds.toLong()) // go back to start of minute
            } else {
                zdt
                    .minusSeconds(seconds.toLong())
                    .plusMinutes(1)
            }

        return roundedZdt.toEpochSecond()
    }
}
