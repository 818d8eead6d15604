/*
 * Takes the state objects emitted for the trend screen and writes them straight into the views,
 * adapters and fields of the ViewTrendActivity that owns it. The constructor fixes a kind, and
 * every call to invoke branches on it. Kind 0 binds a whole trend response: the title, the footer
 * call-to-action buttons, the empty-reading view, the graph tabs and the list sections added to
 * the activity's concat adapter. Kind 1 dismisses the loader and starts a refresh, and kind 2
 * reacts to an availability ordinal. Any other kind builds or updates the insight area chart or
 * shows its locked state. Each branch casts the state to its own type, so an instance must only
 * receive the state for its kind.
 */
package app.files.listeners

import app.records.ui.MultiViewAdapter
import app.records.ui.VitalTrendAdapter
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.highsoft.highcharts.common.HIColor
import com.highsoft.highcharts.common.HIGradient
import com.highsoft.highcharts.common.HIStop
import com.highsoft.highcharts.common.hichartsclasses.HILegend
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HISubtitle
import com.highsoft.highcharts.common.hichartsclasses.HIXAxis
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartContext
import com.highsoft.highcharts.core.HIConsumer
import com.highsoft.highcharts.core.HIFunction
import com.cysalix.eka.R
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import chart.options.AnimationOptions
import chart.options.AreaOptions
import chart.options.ChartOptions
import chart.options.EnabledOptions
import chart.options.EventOptions
import chart.options.LabelOptions
import chart.options.PointOptions
import chart.options.SeriesLabelOptions
import chart.options.SeriesOptions
import chart.options.SeriesTypeOptions
import dialogs.DottedDialogFragment
import kotlinx.coroutines.launch
import logging.LogConfig
import org.json.JSONObject
import app.res.strings.UserSession
import app.insurance2.ChartColor
import app.insurance2.InsightViewState
import app.insurance2.TrendsViewState
import app.analytics.AppUtils
import app.ui.loader.FullScreenLoader as TrendsLoader
import app.analytics.Availability
import java.util.LinkedList

/**
 * One instance serves one activity and one kind, and invoke returns Unit on every path, so the
 * caller gets no result back.
 */
class TrendResponseCallback(
    private val activity: ViewTrendActivity,
    private val kind: Int
) : (Any?) -> Any {

    /**
     * Casts to TrendsViewState without a check, so a state of any other type, or null, makes the
     * cast throw. When trendsResponse is null, only the loader content is set and nothing else
     * changes.
     */
    private fun bindTrendResponse(state: Any?) {
        with(activity) {
            val trendState = state as TrendsViewState
            // The loader content is set before the null check on the response, so it is replaced
            // even when no response came.
            binding.loaderComposeView.setContent {
                TrendsLoader()
            }
            trendState.trendsResponse?.let { trendsResponse ->
                // Setting up smart report fields for events tracking
                trendsResponse.welviTixFieldName = trendsResponse.name ?: ""
                trendsResponse.welviTixFieldEkaId = ekaId ?: ""
                // Only these listed ids load the extra card. The load runs in the activity's
                // lifecycle scope, so it is cancelled with that lifecycle. Any other id skips it.
                when (ekaId) {
                    "lb-6649716268", "lb-6649719151", "lb-6706232337", "lb-4239802137", "lb-7094018038" -> {
                        lifecycleScope.launch { loadWelviTixCard() }
                    }
                }

                // Logs the view event with the raw ekaId and the tracking name set just above, so
                // it must run after those assignments.
                AppUtils.logEvent(
                    this, "view_trend", JSONObject().apply {
                        put("id", ekaId)
                        put("type", trendsResponse.welviTixFieldName)
                    }
                )
                binding.tvTrendTitle.text = trendsResponse.name ?: ""
                // Any exception while building the footer is logged only when LogConfig is enabled
                // and is otherwise swallowed. The footer keeps whatever state it had reached when
                // the exception was thrown.
                try {
                    val ctas = trendsResponse.dynamicCTAs
                    // The footer appears when at least one CTA exists. Because of this check, the
                    // three branches below never see both CTAs as null.
                    if (ctas != null && (ctas.leftCTA != null || ctas.rightCTA != null)) {
                        binding.layoutFooterCta.visibility = View.VISIBLE
                        val leftCTA = ctas.leftCTA
                        val rightCTA = ctas.rightCTA

                        // Example: left is null and right is "Download". The pair of buttons is
                        // hidden and the single button shows "Download" and calls handleCta with
                        // the right CTA.
                        if (leftCTA == null) {
                            // Single CTA - hide button group and show standalone button
                            binding.btnLeftCta.visibility = View.GONE
                            binding.btnRightCta.visibility = View.GONE
                            binding.btnSingleCta.visibility = View.VISIBLE
                            binding.btnSingleCta.setText(rightCTA?.title ?: "")
                            binding.btnSingleCta.setOnClickListener {
                                handleCta(rightCTA)
                            }
                            binding.btnSingleCta.setIcon(R.drawable.ic_document)
                        } else if (rightCTA == null) {
                            // Single CTA - hide button group and show standalone button
                            binding.btnLeftCta.visibility = View.GONE
                            binding.btnRightCta.visibility = View.GONE
                            binding.btnSingleCta.visibility = View.VISIBLE
                            // leftCTA is smart-cast to non-null here because the branch above
                            // caught the null case.
                            binding.btnSingleCta.setText(leftCTA.title ?: "")
                            binding.btnSingleCta.setOnClickListener {
                                handleCta(leftCTA)
                            }
                            binding.btnSingleCta.setIcon(R.drawable.ic_document)
                        } else {
                            // Two CTAs - show button group and hide standalone button
                            binding.btnLeftCta.visibility = View.VISIBLE
                            binding.btnRightCta.visibility = View.VISIBLE
                            binding.btnSingleCta.visibility = View.GONE

                            binding.btnLeftCta.setText(leftCTA.title ?: "")
                            binding.btnLeftCta.setOnClickListener {
                                handleCta(leftCTA)
                            }
                            binding.btnRightCta.setText(rightCTA.title ?: "")
                            binding.btnRightCta.setOnClickListener {
                                handleCta(rightCTA)
                            }
                        }
                    } else {
                        // With no CTAs, only the footer container is hidden and the buttons inside
                        // keep their last visibility.
                        binding.layoutFooterCta.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    if (LogConfig.isEnabled)
                        Log.e("log", "Exception in setFooterCTAs() = ", e)
                }
                // Showing no reading found view
                if (trendsResponse.noReadingsImg != null) {
                    binding.layoutNoReadings.visibility = View.VISIBLE
                    binding.tvNoReadings.visibility = View.VISIBLE
                    Glide.with(this).load(trendsResponse.noReadingsImg).into(binding.ivNoReadings)
                    binding.layoutGraph.visibility = View.GONE
                    binding.tvReadingsHeader.visibility = View.GONE
                } else {
                    binding.layoutNoReadings.visibility = View.GONE
                    binding.tvNoReadings.visibility = View.GONE
                    binding.layoutGraph.visibility = View.VISIBLE
                }

                // Show graph display type tabs
                if (!trendsResponse.tabArray.isNullOrEmpty()) {
                    binding.layoutGraph.visibility = View.VISIBLE
                    if (trendsResponse.noGraphDataDisplayText != null) {
                        binding.tvNoGraphData.text = trendsResponse.noGraphDataDisplayText
                    }

                    // setupTabs gets the purchase flag from the view state, not from the response.
                    setupTabs(
                        trendsResponse,
                        trendState.hasBoughtEkaObvoLio
                    )

                } else {
                    binding.layoutGraph.visibility = View.GONE
                }

                // Show unverified readings
                if (!trendsResponse.unverified.isNullOrEmpty() && trendsResponse.readings.isNullOrEmpty()) {
                    // Clean up old adapter if it exists
                    if (trendInsufficientInfoAdapter != null)
                        with(concatAdapter) {
                            this.removeAdapter(trendInsufficientInfoAdapter!!)
                            this.notifyDataSetChanged()
                        }

                    // Create new adapter
                    trendInsufficientInfoAdapter = MultiViewAdapter(this, 6)

                    // Add adapter to concat adapter
                    concatAdapter.addAdapter(trendInsufficientInfoAdapter!!)
                    concatAdapter.notifyDataSetChanged()

                    // The whole unverified list goes in as one item, so the adapter draws it as a
                    // single row.
                    trendInsufficientInfoAdapter!!.submitList(
                        listOf(
                            trendsResponse.unverified
                        )
                    )
                }

                // Show readings or linked cards
                if (!trendsResponse.readings.isNullOrEmpty() || !trendsResponse.linkedCards.isNullOrEmpty()) {
                    // Clean up old adapter if it exists
                    if (vitalCurStateInfoAdapter != null)
                        with(concatAdapter) {
                            this.removeAdapter(vitalCurStateInfoAdapter!!)
                            this.notifyDataSetChanged()
                        }

                    // Create new adapter
                    vitalCurStateInfoAdapter = VitalTrendAdapter(this, this)

                    // Add adapter to concat adapter
                    concatAdapter.addAdapter(vitalCurStateInfoAdapter!!)
                    concatAdapter.notifyDataSetChanged()

                    vitalCurStateInfoAdapter!!.submitList(
                        listOf(
                            trendsResponse
                        )
                    )

                    // The buy button is shown only for this one pending id. It is never hidden
                    // again in this method, so a later bind for another id leaves it visible.
                    if (pendingEkaId == "lb-5279709676") {
                        binding.layoutBuyObvoLio.visibility = View.VISIBLE
                        binding.buyObvoLioComposeView.setContent {
                            BuyObvoLioButton()
                        }
                    }
                }
                // Show vital info list
                if (!trendsResponse.vitalInfoList.isNullOrEmpty()) {
                    // Clean up old adapter if it exists
                    if (vitalInfoAdapter != null)
                        with(concatAdapter) {
                            this.removeAdapter(vitalInfoAdapter!!)
                            this.notifyDataSetChanged()
                        }

                    // Create new adapter
                    vitalInfoAdapter = MultiViewAdapter(this)

                    // Add adapter to concat adapter
                    concatAdapter.addAdapter(vitalInfoAdapter!!)
                    concatAdapter.notifyDataSetChanged()

                    vitalInfoAdapter!!.submitList(
                        listOf(
                            trendsResponse.vitalInfoList
                        )
                    )
                }

                // The details layout is revealed only after all sections have been attached.
                binding.layoutTrendDetails.visibility = View.VISIBLE

                // dismiss loading dialog
                loadingDialog?.dismissAllowingStateLoss()
                // Scrolls back to the top over 250 ms so a rebind starts from the header.
                binding.nsvViewTrend.smoothScrollTo(0, 0, 250)

                // Comparing with true treats a null flag as false.
                if (scrollToInsight == true) {
                    lifecycleScope.launch { scrollToInsightCard() }
                }

                // The nudge is shown only when the response carries one.
                val oldDataNudge = trendsResponse.oldDataNudge
                when (oldDataNudge) {
                    null -> {
                        binding.layoutOldDataNudge.root.visibility = View.GONE
                    }
                    else -> {
                        binding.layoutOldDataNudge.root.visibility = View.VISIBLE
                    }
                }
                // The texts are set even when there is no nudge, which leaves them null while the
                // layout is hidden.
                binding.layoutOldDataNudge.tvMessage.text = oldDataNudge?.message
                binding.layoutOldDataNudge.tvCta.text = oldDataNudge?.cta?.title

                // The click listener is attached whether or not the nudge is visible, and it
                // captures the current response.
                binding.layoutOldDataNudge.tvCta.setOnClickListener {
                    onOldDataNudgeClick(trendsResponse)
                }
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // A missing or badly formed remote config string falls into the catch and becomes
                // an empty object. optBoolean then returns false and no review is requested.
                val jObject: JSONObject = try {
                    JSONObject(remoteConfig.getString("show_google_rating_json"))
                } catch (e: Exception) {
                    val message = e.message.toString()
                    if (LogConfig.isEnabled)
                        Log.e("FirebaseRemoteConfig", message)
                    JSONObject()
                }
                if (jObject.optBoolean("trends_screen")) {
                    AppUtils.requestAppReview(
                        this,
                        "trends_screen"
                    )
                }
            }
        }
    }

    /**
     * The branch is chosen by the kind fixed at construction, not by the state's type, so a
     * mismatched state throws at the cast in that branch.
     */
    override fun invoke(state: Any?): Any {
        when (kind) {
            0 -> {
                bindTrendResponse(state)
                return Unit
            }
            1 -> {
                with(activity) {
                    // Dismiss loading dialog
                    loadingDialog?.dismissAllowingStateLoss()
                    // The refresh runs in the lifecycle scope after the dialog is dismissed, so
                    // the loader is gone before new data arrives.
                    lifecycleScope.launch { refreshTrendData() }
                }
                return Unit
            }
            2 -> {
                // The state is an Availability ordinal or null. Null, or any ordinal other than
                // the two matched below, does nothing.
                val availability = state as Int?
                with(activity) {
                    when (availability) {
                        Availability.AVAILABLE.ordinal -> {
                            // Show layout and hide no data found layout
                            if (binding.layoutNoData.clContainer.visibility == View.VISIBLE) {
                                binding.layoutNoData.clContainer.visibility = View.GONE
                                binding.nsvViewTrend.visibility = View.VISIBLE

                                // Nothing starts when ekaId is null. Otherwise a white, fully
                                // opaque dotted dialog is shown.
                                ekaId?.let { id ->
                                    val dialogFragment = DottedDialogFragment()
                                    dialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                                    dialogFragment.backgroundAlpha = 1.0f
                                    dialogFragment.dotSize = 32

                                    dialogFragment.show(
                                        supportFragmentManager,
                                        "DOTTED_DIALOG_FRAGMENT"
                                    )
                                    // The dialog is kept in loadingDialog, so the next kind 0 or
                                    // kind 1 callback dismisses it.
                                    loadingDialog = dialogFragment
                                    // Both view-model calls get the same id and the current user's
                                    // oid, which falls back to an empty string when no user is
                                    // signed in.
                                    trendsVIewModel.sharePdf(
                                        id,
                                        UserSession.getCurrentUser()?.oid.orEmpty()
                                    )
                                    trendsVIewModel.loadPdf(
                                        ekaId ?: "",
                                        UserSession.getCurrentUser()?.oid.orEmpty()
                                    )
                                }
                            }
                        }
                        Availability.UNAVAILABLE.ordinal -> {
                            // Marks the data as not to be loaded. No views change here.
                            shouldLoadData = false
                        }
                    }
                }
                return Unit
            }
            else -> {
                // A null insight hides the insight card. A non-null one is drawn according to its
                // purchase flag.
                val insight = state as InsightViewState?

                with(activity) {
                    when (insight) {
                        null -> {
                            binding.insightLayout.root.visibility = View.GONE
                        }

                        else -> {

                            // Only an explicit false builds the chart. Every other value goes to
                            // the locked, blurred layout.
                            when (insight.hasAcmePassPurchased) {
                                false -> {
                                    val options = HIOptions()
                                    // The annotations plugin must be set on the chart view for the
                                    // annotation added further down to render.
                                    binding.insightLayout.hiChartView.plugins = ArrayList(listOf("annotations"))
                                    val chart = ChartOptions(0)
                                    chart.setEvents(EventOptions(false, 1))
                                    chart.setType("area")
                                    options.setChart(chart)
                                    val title = LabelOptions(false, 2)
                                    title.setText("")
                                    options.setTitle(title)
                                    val subtitle = HISubtitle()
                                    subtitle.setText("")
                                    options.setSubtitle(subtitle)
                                    // The tooltip is disabled through a cast of the stored option
                                    // object back to SeriesLabelOptions.
                                    options.setTooltip(SeriesLabelOptions(false, 3))
                                    (options.tooltip as SeriesLabelOptions).setEnabled(false)

                                    val yAxis = HIYAxis()
                                    val yAxisTitle = LabelOptions(false, 2)
                                    yAxisTitle.setText(insight.yAxesTitle ?: "")
                                    yAxis.setTitle(yAxisTitle)
                                    val normalData = insight.normalRangePlot
                                    // Ticks go at the lowest and highest normal-range values, and
                                    // null values count as 0.0. Example: normal values 70, 85 and
                                    // 100 give ticks at 70 and 100.
                                    if (!normalData.isNullOrEmpty()) {
                                        val minPrimaryValue = normalData.minOfOrNull { it.value ?: 0.0 } ?: 0.0
                                        val maxPrimaryValue = normalData.maxOfOrNull { it.value ?: 0.0 } ?: 0.0
                                        yAxis.setTickPositions(arrayListOf<Number>(minPrimaryValue, maxPrimaryValue))
                                    } else {
                                        // Without normal-range data, the chart is asked for four
                                        // ticks instead.
                                        yAxis.setTickAmount(4)
                                    }
                                    val rangeData = insight.plotRange
                                    // Both axis bounds come from plotRange. When plotRange is null
                                    // or empty, both are null and the chart picks its own bounds.
                                    yAxis.setMin(rangeData?.minOfOrNull { it.value ?: 0.0 })
                                    yAxis.setMax(rangeData?.maxOfOrNull { it.value ?: 0.0 })
                                    options.setYAxis(ArrayList(listOf(yAxis)))

                                    val xAxis = HIXAxis()
                                    val xAxisTitle = LabelOptions(false, 2)
                                    xAxisTitle.setText(insight.xAxesTitle ?: "")
                                    xAxis.setTitle(xAxisTitle)
                                    // The x-axis labels and grid lines are turned off, so only the
                                    // axis title names the x values.
                                    xAxis.setLabels(LabelOptions(false, 1))
                                    (xAxis.labels as LabelOptions).setEnabled(false)
                                    xAxis.setGridLineWidth(0)
                                    xAxis.resetLineWidth()
                                    options.setXAxis(ArrayList(listOf(xAxis)))
                                    (options.tooltip as SeriesLabelOptions).setEnabled(false)

                                    // The legend, credits and exporting menu are all disabled, so
                                    // only the plotted areas and the annotation are shown.
                                    val legend = HILegend()
                                    legend.setLayout("vertical")
                                    legend.resetAlign()
                                    legend.resetVerticalAlign()
                                    legend.disableFloating()
                                    legend.resetBorderWidth()
                                    legend.setBackgroundColor(HIColor.initWithHexValue("FFFFFF"))
                                    legend.setEnabled(false)
                                    options.setLegend(legend)
                                    val creditsOptions = EnabledOptions(false, 0)
                                    creditsOptions.setEnabled(false)
                                    options.setCredits(creditsOptions)
                                    val exportingOptions = EnabledOptions(false, 1)
                                    exportingOptions.setEnabled(false)
                                    options.setExporting(exportingOptions)

                                    // Values above the normal range
                                    val upperSeries = AreaOptions()
                                    // Each plot point becomes an [x, y] pair made of value then
                                    // count. A null list leaves the series without data.
                                    upperSeries.setData(insight.highRangePlot?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    // The same reddish color is used for the values above and
                                    // below the normal range. The normal range uses green.
                                    options.setPlotOptions(ViewTrendActivity.createGradientSeries(upperSeries, ChartColor(229, 128, 117)))
                                    // Values below the normal range
                                    val lowerSeries = AreaOptions()
                                    lowerSeries.setData(insight.lowRangePlot?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    options.setPlotOptions(ViewTrendActivity.createGradientSeries(lowerSeries, ChartColor(229, 128, 117)))
                                    // Values inside the normal range
                                    val normalSeries = AreaOptions()
                                    normalSeries.setData(normalData?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    options.setPlotOptions(ViewTrendActivity.createGradientSeries(normalSeries, ChartColor(152, 213, 127)))
                                    // Reference range band with a gradient fill
                                    val rangeSeries = AreaOptions()
                                    rangeSeries.setData(rangeData?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    // Area plot options are built around the reference range
                                    // series with half fill opacity. The gradient stops fade from
                                    // 0.3 alpha at the top to fully clear at the bottom.
                                    val plotOptions = AnimationOptions(1)
                                    plotOptions.setArea(rangeSeries)
                                    (plotOptions.value as AreaOptions).setFillOpacity(0.5)
                                    val stops = LinkedList<HIStop>()
                                    stops.add(HIStop(0.0f, HIColor.initWithRGBA(210, 222, 255, 0.3)))
                                    stops.add(HIStop(1.0f, HIColor.initWithRGBA(210, 222, 255, 0.0)))
                                    (plotOptions.value as AreaOptions).setLineColor(HIColor.initWithRGB(218, 220, 236))
                                    (plotOptions.value as AreaOptions).resetLineWidth()
                                    (plotOptions.value as AreaOptions).setFillColor(HIColor.initWithLinearGradient(HIGradient(), stops))
                                    options.setPlotOptions(plotOptions)

                                    // Most recent reading as a single marker
                                    val latestPointSeries: SeriesOptions = SeriesTypeOptions(3)
                                    latestPointSeries.disableMouseTracking()
                                    latestPointSeries.disableMouseTracking()
                                    val latestPoint = insight.myCurrentPoint
                                    latestPointSeries.setData(
                                        ArrayList(arrayOf(arrayOf(latestPoint?.xValue, latestPoint?.yValue)).toList())
                                    )
                                    // Each missing color channel defaults to 0, so a null plot
                                    // color draws the point in black.
                                    val pointColor = insight.currentPositionPlotColor
                                    latestPointSeries.setColor(
                                        HIColor.initWithRGB(
                                            pointColor?.red ?: 0,
                                            pointColor?.green ?: 0,
                                            pointColor?.blue ?: 0
                                        )
                                    )
                                    // The marker is a circle, and its radius is reset rather than
                                    // set to a fixed size.
                                    val marker = SeriesLabelOptions(false, 1)
                                    marker.setSymbol("circle")
                                    marker.resetRadius()
                                    latestPointSeries.setMarker(marker)
                                    rangeSeries.disableMouseTracking()
                                    normalSeries.disableMouseTracking()
                                    upperSeries.disableMouseTracking()

                                    // The annotation label has a white background and a one-pixel
                                    // border. HTML is enabled so the markup in the label text
                                    // renders.
                                    val annotation = SeriesLabelOptions(0)
                                    annotation.setLabelOptions(LabelOptions(0))
                                    (annotation.labelOptions as LabelOptions).setBackgroundColor(HIColor.initWithHexValue("FFFFFF"))
                                    (annotation.labelOptions as LabelOptions).disableCrop()
                                    (annotation.labelOptions as LabelOptions).setBorderWidth(1)
                                    (annotation.labelOptions as LabelOptions).resetBorderRadius()
                                    (annotation.labelOptions as LabelOptions).enableUseHTML()
                                    annotation.disableCrop()
                                    (annotation.labelOptions as LabelOptions).resetDistance()
                                    // The label is anchored at the latest point's x and y values.
                                    val annotationLabel = LabelOptions(false, 1)
                                    annotationLabel.setPoint(PointOptions())
                                    (annotationLabel.point as PointOptions).resetYAxis()
                                    (annotationLabel.point as PointOptions).resetXAxis()
                                    (annotationLabel.point as PointOptions).setX(latestPoint?.xValue)
                                    (annotationLabel.point as PointOptions).setY(latestPoint?.yValue)
                                    // Example: an xValue of 120 and a unit of "mg/dL" give "Recent
                                    // Value: <br> 120 mg/dL</br>".
                                    annotationLabel.setText(
                                        StringBuilder("Recent Value: <br> ").append(latestPoint?.xValue).append(' ')
                                            .append(insight.unit).append("</br>").toString()
                                    )
                                    annotation.setLabels(ArrayList(listOf(annotationLabel)))
                                    options.setAnnotations(ArrayList(listOf(annotation)))
                                    // All five series are passed together, with the reference
                                    // range first and the lower range last.
                                    options.setSeries(
                                        ArrayList(
                                            listOf<SeriesOptions>(rangeSeries, latestPointSeries, normalSeries, upperSeries, lowerSeries)
                                        )
                                    )

                                    // The first bind assigns the options and later binds call
                                    // update on the existing chart.
                                    if (binding.insightLayout.hiChartView.options == null) {
                                        binding.insightLayout.hiChartView.options = options
                                    } else {
                                        binding.insightLayout.hiChartView.update(options)
                                    }

                                    // The click handler is attached to the chart's event options
                                    // after those options were passed to the view.
                                    chart.events.setClick(HIFunction(HIConsumer<HIChartContext> { onInsightChartClick() }))

                                    binding.insightLayout.hiChartView.options = options

                                    // The header swaps "Your" for "My", for example "Your level is
                                    // high" becomes "My level is high", while tvResult keeps the
                                    // original text.
                                    binding.insightLayout.tvResult.text = insight.headerText
                                    binding.insightLayout.tvHeader.text =
                                        insight.headerText?.replace("Your", "My")
                                    binding.insightLayout.tvInsightDescription.text = insight.subHeaderText
                                    binding.insightLayout.root.visibility = View.VISIBLE

                                    // The disclaimer shows only when latestDataPrompt is
                                    // non-empty.
                                    binding.insightLayout.layoutDisclaimer.grpDisclaimer.visibility =
                                        when (insight.latestDataPrompt.isNullOrEmpty().not()) {
                                            true -> View.VISIBLE
                                            else -> View.GONE
                                        }
                                    binding.insightLayout.layoutDisclaimer.tvDisclaimer.text = insight.latestDataPrompt

                                    binding.btnInsight.apply {

                                        // The pill is hidden only when showInsightPill is exactly
                                        // false. Null or true shows it.
                                        visibility = when (showInsightPill?.not() == true) {
                                            true -> View.GONE
                                            else -> View.VISIBLE
                                        }

                                        // The label is fixed at one insight whatever the data
                                        // holds.
                                        setText("1 Insight")
                                        setButtonImage(R.drawable.ic_insight_dropdown)
                                    }

                                }
                                else -> {
                                    // In the locked state the blurred layout replaces the chart. A
                                    // placeholder is shown while Glide loads the lock image.
                                    binding.blurredInsightLayout.root.visibility = View.VISIBLE
                                    binding.insightLayout.root.visibility = View.GONE

                                    Glide.with(this)
                                        .load("https://cdn.healthapp.example/assets/clqxnbyy700540te95suy2jzo.png")
                                        .placeholder(R.drawable.ic_lock_state_placeholder)
                                        .into(binding.blurredInsightLayout.ivLockedInsight)
                                }
                            }
                        }
                    }
                }
                // Every branch returns Unit to meet the (Any?) -> Any contract.
                return Unit
            }
        }
    }
}
