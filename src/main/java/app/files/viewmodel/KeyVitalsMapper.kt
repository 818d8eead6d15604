/*
 * Converts the key vitals API response into a KeyVitalsViewState. Each list item becomes a
 * KeyVital, with its name, test id, value, unit, result id, measurement time and age flag copied
 * over, plus a string resource chosen from the result id. The list is then wrapped with progress
 * figures counted from the filled values. The mapper only reads its argument and builds new
 * objects, so keyVitalsFetch can run it on a background dispatcher.
 */
package app.files.viewmodel

import app.health.model.RangeCategory
import com.cysalix.eka.R as ResourceIds
import com.cysalix.eka.files.ui.state.KeyVital
import com.cysalix.eka.files.ui.state.KeyVitalsViewState
import vault.keyvitals.`KeyVitals$KeyVitalsAPIResponse` as KeyVitalsAPIResponse

internal fun keyVitalsMapper(response: KeyVitalsAPIResponse): KeyVitalsViewState =
    response.vitalsList
        .map { item ->
            KeyVital(
                name = item.name,
                testEkaId = item.testEkaId,
                value = item.value.value,
                unit = item.value.unit,
                resultId = item.value.resultId.number,
                measuredAt = item.value.measuredAt,
                isOld = item.value.isOld,
                displayResult = when (item.value.resultId.number) {
                    RangeCategory.NORMAL.value -> ResourceIds.string.normal
                    RangeCategory.LOW.value -> ResourceIds.string.low
                    RangeCategory.VERY_LOW.value -> ResourceIds.string.very_low
                    RangeCategory.HIGH.value -> ResourceIds.string.high
                    RangeCategory.VERY_HIGH.value -> ResourceIds.string.very_high
                    RangeCategory.CRITICALLY_HIGH.value -> ResourceIds.string.critically_high
                    RangeCategory.BORDERLINE_HIGH.value -> ResourceIds.string.borderline_high
                    RangeCategory.BORDERLINE_LOW.value -> ResourceIds.string.borderline_low
                    RangeCategory.ABNORMAL.value -> ResourceIds.string.abnormal
                    RangeCategory.CRITICALLY_LOW.value -> ResourceIds.string.critically_low
                    RangeCategory.INTERPRETATION_UNDETERMINED.value -> ResourceIds.string.interpretation_undetermined
                    else -> ResourceIds.string.interpretation_unspecified
                }
            )
        }.toMutableList()
        .let {
            // Only vitals with a non-empty value are counted. For example, 4 filled out of 6 gives
            // circularProgressDisplayText 4 and circularProgress 40. The nudge entry appended afterwards is never counted.
            KeyVitalsViewState(
                keyVitals = it,
                circularProgress = it.filter { !it.value.isNullOrEmpty() }.size * 10,
                circularProgressDisplayText = it.filter { !it.value.isNullOrEmpty() }.size
            )
        }
