/*
 * Renders vital trends as cards and, inside each card, a list of related vitals, using one adapter
 * class in two modes fixed by the constructor. A mode 1 adapter creates RangeFragment holders over
 * the trend_linked_cards_layout views. It binds a ParameterTrendResponse to each holder: the first
 * reading, a coloured result sentence, related vitals, current state info, linked cards and a
 * view-all action. For related vitals it builds a fresh mode 0 adapter that shares the same
 * context and clickListener, so taps on nested rows reach the listener of the outer adapter. A
 * mode 0 adapter shows each RelatedVital name in a single TextView row.
 */
package app.records.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ClickThrottle
import app.lambdas.AadhaarCheckBinding
import com.cysalix.eka.R
import bindings.RelatedVitalBinding
import trends.TrendActionsListener
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.files.model.response.ParameterData
import com.cysalix.eka.files.model.response.ParameterTrendResponse
import com.cysalix.eka.files.model.response.RelatedVital
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import ui.location.LambdaDispatcher
import unnamed.ClickActionListener
import logging.LogConfig

/**
 * Items are typed Any because the element type depends on mode, ParameterTrendResponse in mode 1
 * and RelatedVital in mode 0; onBindViewHolder casts each item to match.
 */
class VitalTrendAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder> {
    /**
     * Used to resolve strings and colours while binding trend cards, and handed on to every nested
     * adapter.
     */
    val context: Context
    /**
     * The first constructor passes a ViewTrendActivity here, so that activity must also be a
     * TrendActionsListener.
     */
    val clickListener: TrendActionsListener

    // 0: related vitals list; 1: trend cards
    val mode: Int

    /**
     * Builds the mode 1 trend-card adapter, with ItemDiffCallback(27) and the same activity
     * serving as context and listener.
     */
    constructor(context: ViewTrendActivity, onClick: ViewTrendActivity)
            : super(ItemDiffCallback(27)) {
        this.context = context
        this.clickListener = onClick
        mode = 1
    }

    /**
     * Builds the mode 0 related-vital adapter with ItemDiffCallback(20); onBindViewHolder also
     * calls this constructor to create the nested list inside each trend card.
     */
    constructor(context: Context, relatedVitalsClickListener: TrendActionsListener)
            : super(ItemDiffCallback(20)) {
        this.context = context
        this.clickListener = relatedVitalsClickListener
        mode = 0
    }
    /**
     * viewType is ignored: mode alone selects the layout, so all rows of one adapter share one
     * holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (mode) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.trend_linked_cards_layout, parent, false)
                // missingId always holds the ID being checked, so when a lookup returns null,
                // control falls out of the nested ifs carrying the ID of the first missing child
                // for the exception below.
                var missingId = R.id.cl_latest_reading
                // Some children, such as this one, are only checked for presence and are not
                // passed to the binding.
                if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) != null) {
                    // The inflated root must itself be a ConstraintLayout; it becomes the binding
                    // root.
                    val layout = view as ConstraintLayout
                    missingId = R.id.clViewAllNResult
                    if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout?) != null) {
                        missingId = R.id.iv_right_arrow
                        if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) != null) {
                            missingId = R.id.ll_current_state_info
                            val llCurrentStateInfo = ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayoutCompat?
                            if (llCurrentStateInfo != null) {
                                missingId = R.id.ll_latest_reading
                                val llLatestReading = ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayoutCompat?
                                if (llLatestReading != null) {
                                    missingId = R.id.ll_related_vitals
                                    val llRelatedVitals = ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayoutCompat?
                                    if (llRelatedVitals != null) {
                                        missingId = R.id.ll_view_all
                                        val llViewAll = ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayoutCompat?
                                        if (llViewAll != null) {
                                            missingId = R.id.rv_linked_cards
                                            val rvLinkedCards = ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?
                                            if (rvLinkedCards != null) {
                                                missingId = R.id.rv_related_vitals
                                                val rvRelatedVitals = ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?
                                                if (rvRelatedVitals != null) {
                                                    missingId = R.id.tv_latest_date
                                                    val tvLatestDate = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                                    if (tvLatestDate != null) {
                                                        missingId = R.id.tv_latest_label
                                                        if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                                                            missingId = R.id.tv_related_vitals_title
                                                            val tvRelatedVitalsTitle = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                                            if (tvRelatedVitalsTitle != null) {
                                                                missingId = R.id.tv_result
                                                                val tvResult = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                                                if (tvResult != null) {
                                                                    missingId = R.id.tv_result_text
                                                                    val tvResultText = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                                                    if (tvResultText != null) {
                                                                        missingId = R.id.tv_value
                                                                        val tvValue = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                                                        if (tvValue != null) {
                                                                            missingId = R.id.tv_view_all
                                                                            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                                                                                missingId = R.id.tv_vital_current_state_info
                                                                                val tvVitalCurrentStateInfo =
                                                                                    ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                                                                                if (tvVitalCurrentStateInfo != null) {
                                                                                    // The holder keeps this adapter so binding can reach
                                                                                    // its context and clickListener; the binding
                                                                                    // receives the thirteen kept views and a trailing 2.
                                                                                    return RangeFragment(
                                                                                        this,
                                                                                        AadhaarCheckBinding(
                                                                                            layout, llCurrentStateInfo,
                                                                                            llLatestReading, llRelatedVitals,
                                                                                            llViewAll, rvLinkedCards,
                                                                                            rvRelatedVitals, tvLatestDate,
                                                                                            tvRelatedVitalsTitle, tvResult,
                                                                                            tvResultText, tvValue,
                                                                                            tvVitalCurrentStateInfo, 2
                                                                                        )
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup failed; getResourceName turns the ID into its
                // resource name for the message.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                // The root of related_vital_item_layout must itself be a TextView, or the cast
                // below throws ClassCastException.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.related_vital_item_layout, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The same TextView is passed twice to RelatedVitalBinding, along with 18.
                val nameView = view as TextView
                return RelatedVitalViewHolder(
                    this@VitalTrendAdapter,
                    context,
                    RelatedVitalBinding(18, nameView, nameView)
                )
            }
        }
    }

    /**
     * The holder and item casts run before the try blocks, so a holder or item of the wrong type
     * for the mode throws instead of being logged.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (mode) {
            1 -> {
                val trendVH: RangeFragment = holder as RangeFragment
                val data: ParameterTrendResponse = getItem(position) as ParameterTrendResponse
                // Every view update sits inside this try, so a failure leaves the card with only
                // the values set before it.
                try {
                    val binding = trendVH.binding
                    // adapter is the outer mode 1 adapter; its context and clickListener are
                    // reused for the nested lists.
                    val adapter = trendVH.adapter
                    // isNullOrEmpty treats a null readings list like an empty one and hides the
                    // whole latest-reading block.
                    if (data.readings.isNullOrEmpty()) {
                        binding.llLatestReading.setVisibility(View.GONE)
                    } else {
                        // The block is made visible again because a recycled holder may have
                        // hidden it for an earlier card.
                        binding.llLatestReading.setVisibility(View.VISIBLE)

                        // Index 0 is shown as the latest reading, so readings are expected with
                        // the newest first.
                        val latestReading: ParameterData = data.readings[0]
                        binding.tvLatestDate.setText(latestReading.time)
                        // Value and unit are joined with one space, so displayValue 98 and unit
                        // mg/dL give 98 mg/dL.
                        binding.tvValue.setText(latestReading.displayValue + " " + latestReading.unit)
                        // tvResult shows displayResult as a chip whose tint is chosen below.
                        binding.tvResult.setText(latestReading.displayResult)
                        val context: Context = adapter.context

                        // The sentence is vital_result_text filled with the vital name and the
                        // result; the colour span below assumes the result text ends the sentence.
                        val resultText: String = context.getString(
                            R.string.vital_result_text, data.name, latestReading.displayResult
                        )
                        val spannableString: SpannableString = SpannableString(resultText)
                        // Comparing with true makes a null isNonInterpretable count as
                        // interpretable.
                        val nonInterpretable: Boolean = data.isNonInterpretable == true
                        val tvResultText: TextView = binding.tvResultText
                        // A non-interpretable reading hides the result chip but still shows the
                        // sentence, with no colour span.
                        if (nonInterpretable) {
                            binding.tvResult.setVisibility(View.GONE)
                            tvResultText.setVisibility(View.VISIBLE)
                        } else {
                            binding.tvResult.setVisibility(View.VISIBLE)

                            // resultId picks the chip tint and span colour: NORMAL uses
                            // text_success, NO_INTERPRETATION_DONE uses grey and hides the
                            // sentence, and any other value uses text_error.
                            if (latestReading.resultId == ResultType.NORMAL.value) {
                                binding.tvResult.setBackgroundTintList(
                                    androidx.core.content.ContextCompat.getColorStateList(
                                        context, R.color.text_success
                                    )
                                )
                                tvResultText.setVisibility(View.VISIBLE)
                                // The span covers the last displayResult.length characters; with a
                                // 30-character sentence and result High, it colours indices 26 up
                                // to 30, and a null result gives an empty span at the end.
                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        androidx.core.content.ContextCompat.getColor(
                                            context, R.color.text_success
                                        )
                                    ),
                                    resultText.length - (latestReading.displayResult?.length ?: 0),
                                    resultText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            } else if (latestReading.resultId == ResultType.NO_INTERPRETATION_DONE.value) {
                                binding.tvResult.setBackgroundTintList(
                                    androidx.core.content.ContextCompat.getColorStateList(
                                        context, R.color.foundations_greys_light_3
                                    )
                                )
                                binding.tvResult.setTextColor(
                                    androidx.core.content.ContextCompat.getColor(
                                        context, R.color.text_secondary
                                    )
                                )
                                // With no interpretation done the sentence is hidden, though its
                                // text is still set below.
                                tvResultText.setVisibility(View.GONE)
                            } else {
                                binding.tvResult.setBackgroundTintList(
                                    androidx.core.content.ContextCompat.getColorStateList(
                                        context, R.color.text_error
                                    )
                                )
                                // Any result ID other than the two named ones falls here and gets
                                // the error colour on both chip and span.
                                tvResultText.setVisibility(View.VISIBLE)
                                spannableString.setSpan(
                                    ForegroundColorSpan(
                                        androidx.core.content.ContextCompat.getColor(
                                            context, R.color.text_error
                                        )
                                    ),
                                    resultText.length - (latestReading.displayResult?.length ?: 0),
                                    resultText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The sentence is set after every branch, including the branches that hide
                        // it.
                        tvResultText.setText(spannableString)
                    }

                    // A null relatedVitalsInfo hides the section, while an empty relatedVitals
                    // list still shows it with no rows.
                    if (data.relatedVitalsInfo == null) {
                        binding.llRelatedVitals.setVisibility(View.GONE)
                    } else {
                        binding.llRelatedVitals.setVisibility(View.VISIBLE)

                        // A new mode 0 adapter is created on every bind and replaces the previous
                        // one on rvRelatedVitals.
                        val multiViewAdapter: VitalTrendAdapter = VitalTrendAdapter(
                            adapter.context,
                            adapter.clickListener
                        )
                        // The title row appears only when displayName is present; otherwise it is
                        // hidden, so a recycled title does not linger.
                        if (data.relatedVitalsInfo.displayName != null) {
                            binding.tvRelatedVitalsTitle.setVisibility(View.VISIBLE)
                            binding.tvRelatedVitalsTitle.setText(data.relatedVitalsInfo.displayName)
                        } else {
                            binding.tvRelatedVitalsTitle.setVisibility(View.GONE)
                        }
                        binding.rvRelatedVitals.setAdapter(multiViewAdapter)
                        // submitList hands the related vitals to the nested adapter, which diffs
                        // them through ItemDiffCallback(20).
                        multiViewAdapter.submitList(data.relatedVitalsInfo.relatedVitals)
                    }
                    // The info block and its text are shown or hidden together.
                    if (data.curStateInfo == null) {
                        binding.llCurrentStateInfo.setVisibility(View.GONE)
                        binding.tvVitalCurrentStateInfo.setVisibility(View.GONE)
                    } else {
                        binding.llCurrentStateInfo.setVisibility(View.VISIBLE)
                        binding.tvVitalCurrentStateInfo.setVisibility(View.VISIBLE)
                        binding.tvVitalCurrentStateInfo.setText(data.curStateInfo)
                    }
                    // Null and empty linked cards are treated alike and hide the list.
                    if (data.linkedCards == null || data.linkedCards.isEmpty()) {
                        binding.rvLinkedCards.setVisibility(View.GONE)
                    } else {
                        val context: Context = adapter.context
                        // Linked cards go to a MultiViewAdapter built with 7, which is again
                        // replaced on each bind.
                        val mAdapter: MultiViewAdapter =
                            MultiViewAdapter(context, 7)
                        binding.rvLinkedCards.setVisibility(View.VISIBLE)
                        binding.rvLinkedCards.setAdapter(mAdapter)
                        mAdapter.submitList(data.linkedCards)
                    }
                    // The view-all tap reaches ClickActionListener with this adapter and the card
                    // data; unlike related-vital rows, it is not wrapped in ClickThrottle.
                    binding.llViewAll.setOnClickListener(
                        ClickActionListener(6, adapter, data)
                    )
                } catch (ex: Exception) {
                    // The exception is swallowed and logged only when debug logging is enabled.
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in TrendVitalCurrentStateInfoVH = ", ex)
                }
            }

            else -> {
                // Mode 0 rows bind a RelatedVital and write its name into the row's TextView.
                val relatedVitalsVH: RelatedVitalViewHolder = holder as RelatedVitalViewHolder
                val trendItem: RelatedVital = getItem(position) as RelatedVital
                try {
                    (relatedVitalsVH.binding.tvRelatedVital as TextView).setText(trendItem.name)
                    // Taps are throttled and passed to LambdaDispatcher with the holder, the item,
                    // the owning adapter and 2; a nested adapter's clickListener is the outer
                    // adapter's listener.
                    relatedVitalsVH.itemView.setOnClickListener(
                        ClickThrottle(
                            LambdaDispatcher(relatedVitalsVH, trendItem, relatedVitalsVH.parent, 2)
                        )
                    )

                } catch (ex: Exception) {
                    // Errors here are swallowed as well and logged only in debug mode.
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in RelatedVitalsVH() = ", ex)
                }
            }
        }
    }


}
