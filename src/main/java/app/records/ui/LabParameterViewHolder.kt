/*
 * Draws a lab result on a list item by showing one indicator on a low-to-high scale and setting
 * the alpha of three dots. showResultIndicator2 first hides every indicator and then switches on
 * the latest result code. For a normal result it passes control to showWithInRangeIndicator2,
 * which picks one of nine in-range markers from where the value sits between the range bounds.
 * Each method casts binding to LabParametersItemBinding, so the holder must be built with that
 * binding type. navigateToVitalsTrend hands a parameter name and id to the application's
 * navigation bridge.
 */
package app.records.ui

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding.LabParametersItemBinding
import com.cysalix.eka.files.model.response.LabParameter
import app.base.AppBridge
import logging.LogConfig as DebugConfig
import app.records.ui.ResultType as LabResultType

class LabParameterViewHolder(
    val context: Context,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Resets all fifteen indicator views, so that when a recycled row is rebound, at most the one
     * indicator chosen afterwards stays visible.
     */
    fun hideAllIndicators() {
        val b = binding as LabParametersItemBinding
        b.veryLowIndicator.isVisible = false
        b.lowIndicator.isVisible = false
        b.borderlineLowIndicator.isVisible = false
        b.inRangeIndicator20.isVisible = false
        b.inRangeIndicator30.isVisible = false
        b.inRangeIndicator40.isVisible = false
        b.inRangeIndicator50.isVisible = false
        b.inRangeIndicator60.isVisible = false
        b.inRangeIndicator70.isVisible = false
        b.inRangeIndicator80.isVisible = false
        b.inRangeIndicator90.isVisible = false
        b.inRangeIndicator100.isVisible = false
        b.borderlineHighIndicator.isVisible = false
        b.highIndicator.isVisible = false
        b.veryHighIndicator.isVisible = false
    }

    /**
     * colorCode is a color resource id, resolved through the context and applied to the status
     * label, value, unit and range texts.
     */
    fun setStatusTextColors(colorCode: Int) {
        val b = binding as LabParametersItemBinding
        b.statusLabel.setTextColor(ContextCompat.getColor(context, colorCode))
        b.statusValue.setTextColor(ContextCompat.getColor(context, colorCode))
        b.statusUnit.setTextColor(ContextCompat.getColor(context, colorCode))
        b.statusRange.setTextColor(ContextCompat.getColor(context, colorCode))
    }

    /**
     * Works like setStatusTextColors but for the alternate value and label texts; colorCode must
     * also be a resource id, not a color value.
     */
    fun setAltTextColors(colorCode: Int) {
        val b = binding as LabParametersItemBinding
        b.altValue.setTextColor(ContextCompat.getColor(context, colorCode))
        b.altLabel.setTextColor(ContextCompat.getColor(context, colorCode))
    }

    fun showResultIndicator2(labParameter: LabParameter) {
        try {
            hideAllIndicators()
            val b = binding as LabParametersItemBinding
            val lowDotView = b.lowDot
            val highDotView = b.highDot
            val normalDotView = b.normalDot
            // A null latest entry, or a result code matching no case, leaves every indicator
            // hidden and the dot alphas as the recycled view last had them.
            when (labParameter.latest?.result) {
                // Very low and critically low share the outermost low indicator; the low dot is
                // fully opaque and the other two drop to 0.4.
                LabResultType.VERY_LOW.value, LabResultType.CRITICALLY_LOW.value -> {
                    b.veryLowIndicator.isVisible = true
                    normalDotView.alpha = 0.4F
                    highDotView.alpha = 0.4F
                    lowDotView.alpha = 1F
                }

                LabResultType.LOW.value -> {
                    b.lowIndicator.isVisible = true
                    normalDotView.alpha = 0.4F
                    highDotView.alpha = 0.4F
                    lowDotView.alpha = 1F
                }

                LabResultType.BORDERLINE_LOW.value -> {
                    b.borderlineLowIndicator.isVisible = true
                    normalDotView.alpha = 0.4F
                    highDotView.alpha = 0.4F
                    lowDotView.alpha = 1F
                }

                // A normal result leaves the marker choice to showWithInRangeIndicator2 and makes
                // only the middle dot fully opaque.
                LabResultType.NORMAL.value -> {
                    showWithInRangeIndicator2(labParameter)
                    normalDotView.alpha = 1F
                    highDotView.alpha = 0.4F
                    lowDotView.alpha = 0.4F
                }

                LabResultType.BORDERLINE_HIGH.value -> {
                    b.borderlineHighIndicator.isVisible = true
                    normalDotView.alpha = 0.4F
                    highDotView.alpha = 1F
                    lowDotView.alpha = 0.4F
                }

                LabResultType.HIGH.value -> {
                    b.highIndicator.isVisible = true
                    normalDotView.alpha = 0.4F
                    highDotView.alpha = 1F
                    lowDotView.alpha = 0.4F
                }

                // Very high and critically high share the outermost high indicator.
                LabResultType.VERY_HIGH.value, LabResultType.CRITICALLY_HIGH.value -> {
                    b.veryHighIndicator.isVisible = true
                    normalDotView.alpha = 0.4F
                    highDotView.alpha = 1F
                    lowDotView.alpha = 0.4F
                }
            }
        } catch (e: Exception) {
            // Errors, such as a failed binding cast, are swallowed here and are logged only when
            // debug logging is on.
            if (DebugConfig.isLoggingEnabled) {
                Log.e("log", "Exception in showResultIndicator() = ", e)
            }
        }
    }

    /**
     * Called from the normal branch after all indicators are hidden; it shows at most one of the
     * nine in-range markers.
     */
    fun showWithInRangeIndicator2(labParameter: LabParameter) {
        try {
            // A missing bound defaults to 0; with both missing, high - low is 0 and the division
            // below has a zero divisor.
            val low = labParameter.latest?.range?.low ?: 0f
            val high = labParameter.latest?.range?.high ?: 0f
            val parameterValue = labParameter.latest?.value
            // Position of the value inside the low..high range, 0 at low and 1 at high
            val wp = (parameterValue?.minus(low))?.div((high - low)) ?: 0f
            val b = binding as LabParametersItemBinding
            // Tests run in ascending order and the first match wins; a null value gives wp 0 and
            // the first marker. Example: low 70, high 100, value 85 gives wp = 15 / 30 = 0.5,
            // which is not below 0.5, so inRangeIndicator60 is shown.
            when {
                // Any negative wp, meaning a value below low, also lands in this first bucket.
                wp < 0.2 -> {
                    b.inRangeIndicator20.isVisible = true
                }

                wp < 0.3 -> {
                    b.inRangeIndicator30.isVisible = true
                }

                wp < 0.4 -> {
                    b.inRangeIndicator40.isVisible = true
                }

                wp < 0.5 -> {
                    b.inRangeIndicator50.isVisible = true
                }

                wp < 0.6 -> {
                    b.inRangeIndicator60.isVisible = true
                }

                wp < 0.7 -> {
                    b.inRangeIndicator70.isVisible = true
                }

                wp < 0.8 -> {
                    b.inRangeIndicator80.isVisible = true
                }

                wp < 0.9 -> {
                    b.inRangeIndicator90.isVisible = true
                }

                // A value exactly at high (wp 1) still gets the last marker; wp above 1, or NaN,
                // matches no branch and leaves every marker hidden.
                wp <= 1 -> {
                    b.inRangeIndicator100.isVisible = true
                }
            }
        } catch (e: Exception) {
            if (DebugConfig.isLoggingEnabled) {
                Log.e("log", "Exception in showWithInRangeIndicator() = ", e)
            }
        }
    }

    /**
     * Packs the name and id into a JSON payload and asks the application, cast to AppBridge, to
     * open the vitals_trend destination; the context must be an AppCompatActivity.
     */
    fun navigateToVitalsTrend(parameterName: String, ekaId: String) {
        val obj = org.json.JSONObject().apply {
            put("sr_param_name", parameterName)
            put("sr_eka_id", ekaId)
        }
        (context.applicationContext as AppBridge).navigateTo(
            context as AppCompatActivity, "vitals_trend", obj
        )
    }
}
