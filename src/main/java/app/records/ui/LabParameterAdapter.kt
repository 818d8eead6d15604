/*
 * Feeds a RecyclerView with lab parameter rows, either as a full result card or as a compact
 * empty-list row. Which of the two is used depends on the adapter-wide viewType field. Callers
 * hand any list to updateData, which keeps only LabParameter entries and passes them to
 * ListAdapter for diffing. onCreateViewHolder picks one of the two layouts and wraps it in a
 * LabParameterViewHolder, and onBindViewHolder then branches on which binding that holder carries.
 * For full cards it sets visibility, text and colors of the latest and previous results in a fixed
 * order where later steps override earlier ones, and both row kinds send a click event through
 * ClickThrottle.
 */
package app.records.ui

import app.analytics.ClickThrottle
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.files.model.response.LabParameter
import com.cysalix.eka.BuildConfig
import databinding.LabParametersItemLayoutBinding
import databinding.OrganDataEmptyListItemLayoutBinding
import com.cysalix.eka.R
import app.records.ui.ResultType as LabResultType

/**
 * Every row uses one layout, fixed by the viewType field at the moment a holder is created.
 * Changing viewType later affects only holders created afterwards, because onBindViewHolder
 * follows each holder's binding, not the field.
 */
class LabParameterAdapter(val context: Context) :
    ListAdapter<LabParameter, RecyclerView.ViewHolder>(ItemDiffCallback(15) as androidx.recyclerview.widget.DiffUtil.ItemCallback<LabParameter>) {

        // 0 inflates the full lab parameter card, any other value the empty-list item
        var viewType = 0

    /** Shows the given lab parameters in place of the current list. */
    fun updateData(items: List<Any>) = submitList(items.filterIsInstance<LabParameter>())

    /**
     * The viewType argument passed in by RecyclerView is not read; only the adapter's own viewType
     * field decides the layout. Both layouts are inflated with attachToRoot false so that
     * RecyclerView attaches the view itself, then wrapped in the generated binding class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (this.viewType == 0) {
            val binding = LabParametersItemLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.lab_parameters_item_layout,
                    parent,
                    false
                )
            )
            LabParameterViewHolder(context, binding)
        } else {
            val binding = OrganDataEmptyListItemLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.organ_data_empty_list_item_layout,
                    parent,
                    false
                )
            )
            // Both branches yield the same holder type; onBindViewHolder tells the two row kinds
            // apart only by the binding's class.
            return LabParameterViewHolder(context, binding)
        }
    }

    /**
     * Inside apply the holder is the receiver, so binding, itemView, eventHandler and the color
     * and indicator helpers resolve against it. The cast holds because onCreateViewHolder never
     * creates another holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LabParameterViewHolder).apply {
            // The item comes from the list last submitted through updateData, so it is always a
            // LabParameter.
            val item = getItem(position)
             // Any exception thrown while binding is caught below, so the row keeps whatever had
             // already been set before the failure; the exception is logged only in debug builds.
             try {
                 when (binding) {
                     is OrganDataEmptyListItemLayoutBinding -> {
                         // The empty-list row shows only the parameter name and acts as a click
                         // target.
                         binding.tvName.text = item.name
                         // The click sends EMPTY_LAB_PARAM_CLICK carrying the item bound at this
                         // position, with ClickThrottle wrapping the handler.
                         itemView.setOnClickListener(
                             ClickThrottle(
                                 {
                                     eventHandler {
                                             AppEvents.send(
                                                 AppEvents.Records.EMPTY_LAB_PARAM_CLICK(
                                                     item = item
                                                 )
                                             )
                                     }
                                 }
                             )
                         )
                     }
                     else -> {
                         // Any binding that is not the empty-list one is treated as the full card,
                         // which matches the only two layouts onCreateViewHolder can produce.
                         binding as LabParametersItemLayoutBinding
                         // Local aliases for the card's views; the low/high labels and the bar
                         // views themselves are still read from binding directly further down.
                         val clPrev = binding.clPrev
                         val tvGreenFirstRangeUnit = binding.tvGreenFirstRangeUnit
                         val tvGreenFirstRange = binding.tvGreenFirstRange
                         val tvRangeUnit = binding.tvRangeUnit
                         val tvRange = binding.tvRange
                         val greenRangeIndicator = binding.greenRangeIndicator
                         val redLastRangeIndicator = binding.redLastRangeIndicator
                         val redRangeIndicator = binding.redRangeIndicator
                         val greenFirstRangeIndicator = binding.greenFirstRangeIndicator
                         val tvResultString = binding.tvResultString
                         val tvPrevTestValue = binding.tvPrevTestValue
                         val tvTestUnit = binding.tvTestUnit
                         val tvTestValue = binding.tvTestValue
                         val tvRangeUnavailable = binding.tvRangeUnavailable
                         val tvPrevTestUnit = binding.tvPrevTestUnit
                         val clThreeRangeBars = binding.clThreeRangeBars
                         val clTwoRangeBarsWithRedFirst = binding.clTwoRangeBarsWithRedFirst
                         val clTwoRangeBarsWithGreenFirst = binding.clTwoRangeBarsWithGreenFirst


                         // When latest or prev is null these texts are set to null, which leaves
                         // the TextView empty.
                         binding.tvLabParamName.text = item.name
                         binding.tvResult.text = item.latest?.displayResult
                         binding.tvCurTestResultDate.text = item.latest?.time
                         binding.tvPrevTestDate.text = item.prev?.time

                         // Only an explicit true takes this branch; false and null both go to the
                         // interpreted layout. Here no range bars, range text or status colors are
                         // shown, only the raw values in the accent color.
                         if (item.isNonInterpretable == true) {
                             clThreeRangeBars.visibility = View.GONE
                             clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                             clTwoRangeBarsWithRedFirst.visibility = View.GONE
                             tvRangeUnavailable.visibility = View.GONE

                             tvResultString.visibility = View.GONE

                             tvTestValue.visibility = View.VISIBLE
                             tvTestUnit.visibility = View.VISIBLE

                             // If latest or its value is null, the valStr fallback is shown instead.
                             tvTestValue.text = item.latest?.value?.toString() ?: item.latest?.valStr
                             tvTestUnit.text = item.unit
                             clPrev.visibility = if (item.prev != null) View.VISIBLE else View.GONE

                             // Colors are set explicitly on every bind because RecyclerView reuses
                             // holders, and a recycled card may still carry status colors from an
                             // interpreted item.
                             tvTestValue.setTextColor(
                                 ContextCompat.getColor(
                                     this.context,
                                     R.color.colorAccent
                                 )
                             )
                             tvTestUnit.setTextColor(
                                 ContextCompat.getColor(
                                     this.context,
                                     R.color.colorAccent
                                 )
                             )

                             // The unit appears next to the previous value only when prev.value is
                             // present; the valStr fallback is shown without a unit.
                             if (item.prev?.value != null) {
                                 tvPrevTestValue.text = item.prev!!.value
                                 tvPrevTestUnit.visibility = View.VISIBLE
                                 tvPrevTestUnit.text = item.unit
                                 tvPrevTestValue.setTextColor(
                                     ContextCompat.getColor(
                                         this.context,
                                         R.color.colorAccent
                                     )
                                 )
                                 tvPrevTestUnit.setTextColor(
                                     ContextCompat.getColor(
                                         this.context,
                                         R.color.colorAccent
                                     )
                                 )
                             } else {
                                 // Also reached when prev is null; clPrev is already GONE then and
                                 // the text is simply cleared.
                                 tvPrevTestValue.text = item.prev?.valStr
                                 tvPrevTestUnit.visibility = View.GONE
                                 tvPrevTestValue.setTextColor(
                                     ContextCompat.getColor(
                                         this.context,
                                         R.color.colorAccent
                                     )
                                 )
                             }
                         } else {
                             // latest.result is compared with the raw values of ResultType. A null
                             // latest or result matches no constant and gets the error color.
                             when (item.latest?.result) {
                                 LabResultType.NORMAL.value -> {
                                     setStatusTextColors(R.color.text_success)
                                 }
                                 LabResultType.NO_INTERPRETATION_DONE.value -> {
                                     // This hides the bars, but the range block below runs
                                     // afterwards and can show the three bars again when the range
                                     // has both bounds.
                                     clThreeRangeBars.visibility = View.GONE
                                     clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                                     clTwoRangeBarsWithRedFirst.visibility = View.GONE
                                     tvRangeUnavailable.visibility = View.VISIBLE
                                     setStatusTextColors(R.color.text_secondary)
                                 }
                                 else -> {
                                     setStatusTextColors(R.color.text_error)
                                 }
                             }

                             // With no range object, the bars are hidden and the range-unavailable
                             // text is shown.
                             if (item.latest?.range != null) {
                                 // With both bounds known, the three-bar layout shows the low and
                                 // high labels, and showResultIndicator2 marks where the value
                                 // falls.
                                 if (item.latest!!.range!!.low != null && item.latest!!.range!!.high != null) {
                                     clTwoRangeBarsWithRedFirst.visibility = View.GONE
                                     clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                                     tvRangeUnavailable.visibility = View.GONE
                                     clThreeRangeBars.visibility = View.VISIBLE
                                     binding.tvLowRange.text =
                                         item.latest!!.range!!.low.toString()
                                     binding.tvLowRangeUnit.text = item.unit
                                     binding.tvHighRange.text = item.latest!!.range!!.high.toString()
                                     binding.tvHighRangeUnit.text = item.unit

                                     showResultIndicator2(item)

                                 } else if ((item.latest!!.range!!.low == null || item.latest!!.range!!.high == null) && (item.latest!!.range!!.low != null || item.latest!!.range!!.high != null)) {
                                     // Exactly one bound is set here, as the condition above is an
                                     // exclusive or. Every two-bar group, indicator and bar alpha
                                     // is reset first, because a recycled card may keep the layout
                                     // and dimming of a previous item; afterwards at most one
                                     // group is shown.
                                     clThreeRangeBars.visibility = View.GONE
                                     tvRangeUnavailable.visibility = View.GONE
                                     clTwoRangeBarsWithRedFirst.visibility = View.GONE
                                     clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                                     greenFirstRangeIndicator.visibility = View.GONE
                                     redRangeIndicator.visibility = View.GONE
                                     redLastRangeIndicator.visibility = View.GONE
                                     greenRangeIndicator.visibility = View.GONE
                                     binding.redRangeBar.alpha = 1f
                                     binding.redLastRangeBar.alpha = 1f
                                     binding.greenRangeBar.alpha = 1f
                                     binding.greenFirstRangeBar.alpha = 1f
                                     // only one bound is known, so compare against whichever is set
                                     val chosenRange =
                                         item.latest!!.range!!.low ?: item.latest!!.range!!.high ?: 0f
                                     // Because one bound is non-null, the trailing 0f fallback is
                                     // never used. When the value is null, or the result is not
                                     // NORMAL, LOW or HIGH, nothing is made visible, so neither
                                     // bars nor the range-unavailable text appear.
                                     item.latest!!.value?.toFloat()?.let { value ->
                                         when (item.latest!!.result) {
                                             LabResultType.NORMAL.value -> {
                                                 // Example: only low = 4.0, value 5.2, NORMAL: 5.2 >
                                                 // 4.0, so the red-first group shows with the green
                                                 // segment marked, the red bar dimmed to 0.4 and the
                                                 // label "4.0". With only high = 10.0 and value 7.0,
                                                 // the else path shows the green-first group instead.
                                                 if (value > chosenRange) {
                                                     clTwoRangeBarsWithRedFirst.visibility = View.VISIBLE
                                                     greenRangeIndicator.visibility = View.VISIBLE
                                                     binding.redRangeBar.alpha = 0.4f
                                                     tvRange.text =
                                                         chosenRange.toString()
                                                     tvRangeUnit.text = item.unit
                                                 } else {
                                                     clTwoRangeBarsWithGreenFirst.visibility = View.VISIBLE
                                                     greenFirstRangeIndicator.visibility = View.VISIBLE
                                                     binding.redLastRangeBar.alpha = 0.4f
                                                     tvGreenFirstRange.text =
                                                         chosenRange.toString()
                                                     tvGreenFirstRangeUnit.text = item.unit
                                                 }
                                             }
                                             // LOW reuses the red-first group but marks the red
                                             // segment and dims the green one.
                                             LabResultType.LOW.value -> {
                                                 clTwoRangeBarsWithRedFirst.visibility = View.VISIBLE
                                                 redRangeIndicator.visibility = View.VISIBLE
                                                 binding.greenRangeBar.alpha = 0.4f
                                                 tvRange.text = chosenRange.toString()
                                                 tvRangeUnit.text = item.unit
                                             }
                                             // HIGH reuses the green-first group, marking the
                                             // trailing red segment and dimming the leading green
                                             // one.
                                             LabResultType.HIGH.value -> {
                                                 clTwoRangeBarsWithGreenFirst.visibility = View.VISIBLE
                                                 redLastRangeIndicator.visibility = View.VISIBLE
                                                 binding.greenFirstRangeBar.alpha = 0.4f
                                                 tvGreenFirstRange.text = chosenRange.toString()
                                                 tvGreenFirstRangeUnit.text = item.unit
                                             }
                                         }
                                     }
                                 } else {
                                     // A range object with neither bound is treated like a missing
                                     // range.
                                     clTwoRangeBarsWithRedFirst.visibility = View.GONE
                                     clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                                     clThreeRangeBars.visibility = View.GONE
                                     tvRangeUnavailable.visibility = View.VISIBLE
                                 }
                             } else {
                                 clTwoRangeBarsWithRedFirst.visibility = View.GONE
                                 clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                                 clThreeRangeBars.visibility = View.GONE
                                 tvRangeUnavailable.visibility = View.VISIBLE
                             }

                             // This step runs after the range block and overrides it. A result
                             // without a numeric value shows only its valStr text, with every
                             // range view hidden. Example: value null, valStr set, both bounds
                             // present gives three bars above, and they are hidden again here.
                             if (item.latest?.value == null) {
                                 tvRangeUnavailable.visibility = View.GONE
                                 clThreeRangeBars.visibility = View.GONE
                                 clTwoRangeBarsWithGreenFirst.visibility = View.GONE
                                 clTwoRangeBarsWithRedFirst.visibility = View.GONE
                                 tvTestValue.visibility = View.GONE
                                 tvTestUnit.visibility = View.GONE
                                 tvResultString.visibility = View.VISIBLE
                                 tvResultString.text = item.latest?.valStr
                             } else {
                                 tvResultString.visibility = View.GONE
                                 tvTestValue.visibility = View.VISIBLE
                                 tvTestUnit.visibility = View.VISIBLE
                                 // The non-null assertion holds because the null case was handled
                                 // in the branch above.
                                 tvTestValue.text = item.latest!!.value.toString()
                                 tvTestUnit.text = item.unit
                             }

                             // The previous result mirrors the latest one: valStr without a unit
                             // when prev.value is null, otherwise the value plus the unit.
                             if (item.prev != null) {
                                 clPrev.visibility = View.VISIBLE
                                 if (item.prev!!.value == null) {
                                     tvPrevTestValue.text = item.prev!!.valStr
                                     tvPrevTestUnit.visibility = View.GONE
                                 } else {
                                     tvPrevTestValue.text = item.prev!!.value
                                     tvPrevTestUnit.visibility = View.VISIBLE
                                     tvPrevTestUnit.text = item.unit
                                 }
                                 // Previous-result colors go through setAltTextColors.
                                 // The previous status affects only these colors.
                                 when (item.prev!!.result) {
                                     LabResultType.NORMAL.value -> {
                                         setAltTextColors(R.color.text_success)
                                     }
                                     LabResultType.NO_INTERPRETATION_DONE.value -> {
                                         setAltTextColors(R.color.text_secondary)
                                     }
                                     else -> {
                                         setAltTextColors(R.color.text_error)
                                     }
                                 }
                             } else {
                                 clPrev.visibility = View.GONE
                             }
                         }

                         // The listener is set on every bind, replacing the one from the holder's
                         // previous item, so a click always sends LAB_PARAM_CLICK with the item
                         // currently shown.
                         itemView.setOnClickListener(
                             ClickThrottle(
                                 {
                                     eventHandler {
                                             AppEvents.send(
                                                 AppEvents.Records.LAB_PARAM_CLICK(
                                                     item = item
                                                 )
                                             )
                                     }
                                 }
                             )
                         )
                     }
                 }
             } catch(e: Exception){
                 // Release builds drop the exception without logging it.
                 if(BuildConfig.DEBUG){
                     Log.e("log", "Exception in LabParametersVH = ", e)
                 }
             }
        }
    }

}
