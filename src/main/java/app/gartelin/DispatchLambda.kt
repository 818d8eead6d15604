/*
 * Routes one callback object by branch. Branch 3 adds a lazy list item for each response of a
 * multi-select question, branch 13 turns a fitness read response into step records and passes them
 * to the captured callback, and branch 12 builds a player view. Any other branch returns Unit.
 * Captured and extra are cast per branch, so callers must supply the matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.gartelin

import android.app.Activity
import android.content.Context
import androidx.media3.ui.PlayerView
import androidx.media3.ui.AspectRatioFrameLayout
import app.assessment.ui2.MultiSelectFragment2
import com.google.android.gms.fitness.result.DataReadResponse
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import functions.ValueCallback
import app.fit.GoogleFitUtils
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import app.obvolio.ui.ItemContent
import app.obvolio.ui.ListIndexLookup
import androidx.media3.common.Player
import app.healthconnect.notify.ProviderDataType
import app.healthconnect.notify.ProviderMetricType
import androidx.compose.runtime.MutableState
import java.util.concurrent.TimeUnit

class DispatchLambda(
    val branch: Int,
    val captured: Any?,
    val extra: Any?,
) : ValueCallback {

    constructor(branch: Int, callback: ValueCallback, extra: Any?) : this(branch, callback as Any, extra)

    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            3 -> {
                val listScope = p1 as LazyListScope
                val fragment = captured as MultiSelectFragment2; val nextEnabled = extra as MutableState<Any?>
                val question = fragment.question
                // A question with no responses yields zero list items rather than failing.
                val resp = question.resp ?: emptyList()
                listScope.items(resp.size, null, ListIndexLookup(resp, 9) as (Int) -> Any?, composableLambdaInstance(-632812321, true, ItemContent(resp, fragment, nextEnabled, 4)) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            13 -> {
                val response = p1 as DataReadResponse; val act = extra as Activity
                // When the activity is finishing, the captured callback is not invoked at all.
                if (!act.isFinishing()) {
                    val healthDataList = java.util.ArrayList<HealthData>()
                    // Data sets from every bucket are flattened, and each nonempty set yields at
                    // most one record.
                    response.buckets.flatMap { it.dataSets }.forEach { dataSet ->
                        if (dataSet.dataPoints.size > 0) {
                            val healthData = HealthData(sourceId = "google_fit", unitType = ProviderMetricType.STEPS.id, type = ProviderDataType.STEPS.id)
                            var found = false
                            dataSet.dataPoints.forEach { dataPoint ->
                                var value = 0
                                // The steps field is matched case-insensitively, and a point
                                // without it keeps value 0.
                                dataPoint.dataType.fields.forEach { field ->
                                    if (field.name.contentEquals("steps", true)) value = dataPoint.getValue(field).asInt()
                                }
                                // Values of 0 or 1 are skipped. Each later qualifying point
                                // overwrites the value and dates, so with points of 5 and then 8
                                // steps, the record holds 8 and the second point's times.
                                if (value > 1) {
                                    found = true
                                    healthData.value = value
                                    healthData.startDate = GoogleFitUtils.roundToNextMinuteEpochSeconds(dataPoint.getStartTime(TimeUnit.MILLISECONDS))
                                    healthData.endDate = GoogleFitUtils.roundToNextMinuteEpochSeconds(dataPoint.getEndTime(TimeUnit.MILLISECONDS))
                                }
                            }
                            // A set whose points all fell at or below 1 adds nothing.
                            if (found) healthDataList.add(healthData)
                        }
                    }
                    (captured as ValueCallback).invoke(healthDataList)
                }
                Unit
            }
            12 -> {
                // Returns the view itself, with no on-screen controller, content stretched to
                // fill, and the given player attached.
                val view = PlayerView(captured as Context, null)
                view.useController = false
                view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                view.player = extra as Player
                view
            }
            else -> Unit
        }
    }
}
