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
import com.highsoft.highcharts.core.HIChartContext
import com.highsoft.highcharts.core.HIConsumer
import com.highsoft.highcharts.core.HIFunction
import com.cysalix.eka.R
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import dialogs.DottedDialogFragment
import kotlinx.coroutines.launch
import logging.LogConfig
import org.json.JSONObject
import app.res.strings.SecurePreferences
import app.insurance2.ChartColor
import app.insurance2.InsightViewState
import app.insurance2.TrendsViewState
import app.analytics.AppUtils
import app.analytics.Availability
import java.util.LinkedList

/**
 * Single callback whose behaviour is fixed by kind: 0 binds a trends response, 1 dismisses the
 * loader and refreshes, 2 handles an availability ordinal, and any other value binds an insight
 * state. Every branch returns Unit.
 */
class TrendResponseCallback(
    private val activity: ViewTrendActivity,
    private val kind: Int
) : (Any?) -> Any {

    private fun bindTrendResponse(state: Any?) {
        with(activity) {
            // This is a non-null cast, so a null state throws here as well as a wrong type.
            val trendState = state as TrendsViewState
            binding.loaderComposeView.setContent {
                TrendsLoader()
            }
            // When trendsResponse is null, only the loader content above is set and nothing below
            // runs.
            trendState.trendsResponse?.let { trendsResponse ->
                // Setting up smart report fields for events tracking
                trendsResponse.welviTixFieldName = trendsResponse.name ?: ""
                // Falls back to an empty string so the tracking fields are never null.
                trendsResponse.welviTixFieldEkaId = ekaId ?: ""
                // Only these five ids load the smart report card. lifecycleScope cancels the
                // launch if the activity is destroyed.
                when (ekaId) {
                    "lb-6649716268", "lb-6649719151", "lb-6706232337", "lb-4239802137", "lb-7094018038" -> {
                        lifecycleScope.launch { loadWelviTixCard() }
                    }
                }

                AppUtils.logEvent(
                    this, "view_trend", JSONObject().apply {
                        put("id", ekaId)
                        put("type", trendsResponse.welviTixFieldName)
                    }
                )
                binding.tvTitle.text = trendsResponse.name ?: ""
                // Only the footer CTA setup is guarded. An exception here is logged when logging
                // is enabled, and the rest of the binding still runs.
                try {
                    val ctas = trendsResponse.dynamicCTAs
                    // The footer shows only when at least one CTA exists. A single CTA, on either
                    // side, uses the standalone button; two CTAs use the left/right pair.
                    if (ctas != null && (ctas.leftCTA != null || ctas.rightCTA != null)) {
                        binding.layoutFooterCta.visibility = View.VISIBLE
                        val leftCTA = ctas.leftCTA
                        val rightCTA = ctas.rightCTA

                        // The check above guarantees rightCTA is non-null here, but its type is
                        // still nullable, hence the ?. below.
                        if (leftCTA == null) {
                            // Single CTA - hide button group and show standalone button
                            binding.btnLeftCta.visibility = View.GONE
                            binding.btnRightCta.visibility = View.GONE
                            binding.btnSingleCta.visibility = View.VISIBLE
                            binding.btnSingleCta.setText(rightCTA?.title ?: "")
                            binding.btnSingleCta.setOnClickListener {
                                onCtaClick(rightCTA)
                            }
                            binding.btnSingleCta.setIcon(R.drawable.ic_document)
                        } else if (rightCTA == null) {
                            // Single CTA - hide button group and show standalone button
                            binding.btnLeftCta.visibility = View.GONE
                            binding.btnRightCta.visibility = View.GONE
                            binding.btnSingleCta.visibility = View.VISIBLE
                            binding.btnSingleCta.setText(leftCTA.title ?: "")
                            binding.btnSingleCta.setOnClickListener {
                                onCtaClick(leftCTA)
                            }
                            binding.btnSingleCta.setIcon(R.drawable.ic_document)
                        } else {
                            // Two CTAs - show button group and hide standalone button
                            binding.btnLeftCta.visibility = View.VISIBLE
                            binding.btnRightCta.visibility = View.VISIBLE
                            binding.btnSingleCta.visibility = View.GONE

                            binding.btnLeftCta.setText(leftCTA.title ?: "")
                            binding.btnLeftCta.setOnClickListener {
                                onCtaClick(leftCTA)
                            }
                            binding.btnRightCta.setText(rightCTA.title ?: "")
                            binding.btnRightCta.setOnClickListener {
                                onCtaClick(rightCTA)
                            }
                        }
                    } else {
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

                    // The whole unverified collection is submitted as one list item.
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

                    // The full response is submitted as a single item.
                    vitalCurStateInfoAdapter!!.submitList(
                        listOf(
                            trendsResponse
                        )
                    )

                    // The care pass button is shown only for this pending id, and only when
                    // readings or linked cards exist.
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

                    // The whole vitalInfoList is submitted as one list item.
                    vitalInfoAdapter!!.submitList(
                        listOf(
                            trendsResponse.vitalInfoList
                        )
                    )
                }

                binding.layoutTrendDetails.visibility = View.VISIBLE

                // dismiss loading dialog
                loadingDialog?.dismissAllowingStateLoss()
                // Scrolls back to the top over 250 ms.
                binding.scrollView.smoothScrollTo(0, 0, 250)

                // scrollToInsight is nullable, so null counts as false.
                if (scrollToInsight == true) {
                    lifecycleScope.launch { scrollToInsightCard() }
                }

                // Nudge visibility follows whether the nudge exists. Its texts are set to null
                // when it is absent, and the click listener is attached either way.
                val oldDataNudge = trendsResponse.oldDataNudge
                when (oldDataNudge) {
                    null -> {
                        binding.layoutOldDataNudge.root.visibility = View.GONE
                    }
                    else -> {
                        binding.layoutOldDataNudge.root.visibility = View.VISIBLE
                    }
                }
                binding.layoutOldDataNudge.tvMessage.text = oldDataNudge?.message
                binding.layoutOldDataNudge.tvCta.text = oldDataNudge?.cta?.title

                binding.layoutOldDataNudge.tvCta.setOnClickListener {
                    onOldDataNudgeClick(trendsResponse)
                }
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // A remote config value that is not valid JSON falls back to an empty object.
                // optBoolean then returns false, so no rating prompt is shown.
                val jObject: JSONObject = try {
                    JSONObject(remoteConfig.getString("show_google_rating_json"))
                } catch (e: Exception) {
                    val message = e.message.toString()
                    if (LogConfig.isEnabled)
                        Log.e("FirebaseRemoteConfig", message)
                    JSONObject()
                }
                if (jObject.optBoolean("trends_screen")) {
                    AppUtils.showGoogleRating(
                        this,
                        "trends_screen"
                    )
                }
            }
        }
    }

    /**
     * The state cast in each branch is unchecked. A value of the wrong type throws
     * ClassCastException instead of being ignored, so the kind passed to the constructor must
     * match what the caller emits.
     */
    override fun invoke(state: Any?): Any {
        when (kind) {
            0 -> {
                bindTrendResponse(state)
                return Unit
            }
            // Closes any open loading dialog before starting the refresh.
            1 -> {
                with(activity) {
                    // Dismiss loading dialog
                    loadingDialog?.dismissAllowingStateLoss()
                    lifecycleScope.launch { refreshTrendData() }
                }
                return Unit
            }
            2 -> {
                // The state is an Availability ordinal, not the enum, so it is compared with
                // ordinal values. Null or any other value matches no branch and changes nothing.
                val availability = state as Int?
                with(activity) {
                    when (availability) {
                        Availability.AVAILABLE.ordinal -> {
                            // Show layout and hide no data found layout
                            if (binding.layoutNoData.clContainer.visibility == View.VISIBLE) {
                                binding.layoutNoData.clContainer.visibility = View.GONE
                                binding.scrollView.visibility = View.VISIBLE

                                ekaId?.let { id ->
                                    val dialogFragment = DottedDialogFragment()
                                    dialogFragment.backgroundColor = Color.parseColor("#FFFFFF")
                                    dialogFragment.backgroundAlpha = 1.0f
                                    dialogFragment.dotSize = 32

                                    dialogFragment.show(
                                        supportFragmentManager,
                                        "DOTTED_DIALOG_FRAGMENT"
                                    )
                                    // Stored so that a later kind 0 or 1 callback can dismiss it.
                                    loadingDialog = dialogFragment
                                    // A missing user id is sent as an empty string.
                                    trendsVIewModel.fetchTrends(
                                        id,
                                        SecurePreferences.getInstance(this).getUserId() ?: ""
                                    )
                                    trendsVIewModel.fetchInsights(
                                        ekaId ?: "",
                                        SecurePreferences.getInstance(this).getUserId() ?: ""
                                    )
                                }
                            }
                        }
                        Availability.UNAVAILABLE.ordinal -> {
                            // Only this flag changes; the current views are left as they are.
                            shouldLoadData = false
                        }
                    }
                }
                return Unit
            }
            else -> {
                val insight = state as InsightViewState?

                with(activity) {
                    when (insight) {
                        // A null insight hides the insight card.
                        null -> {
                            binding.layoutInsight.cardInsight.visibility = View.GONE
                        }

                        else -> {

                            // The chart is built only when the value is false. Any other value
                            // shows the locked card instead.
                            when (insight.hasEkaPassPurchased) {
                                false -> {
                                    val options = Mf.l(0)
                                    binding.layoutInsight.chartView.plugins = ArrayList(listOf("annotations"))
                                    val chart = Mf.f_2(0)
                                    chart.d(Mf.i_2(false, 1))
                                    chart.g("area")
                                    options.e(chart)
                                    val title = Mf.j_2(false, 2)
                                    title.q("")
                                    options.l(title)
                                    val subtitle = Mf.o_2()
                                    subtitle.c("")
                                    options.k(subtitle)
                                    options.m(Mf.c_2(false, 3))
                                    options.g.g(false)

                                    val yAxis = Mf.p_2(0)
                                    val yAxisTitle = Mf.j_2(false, 2)
                                    yAxisTitle.q(insight.yAxisTitle ?: "")
                                    yAxis.l(yAxisTitle)
                                    val normalData = insight.normalData
                                    if (!normalData.isNullOrEmpty()) {
                                        // Bounds come from normalData, with null values counted as
                                        // 0.0. For example, values 60, null and 90 give [0.0,
                                        // 90.0]. An empty or null list takes the other branch.
                                        val minPrimaryValue = normalData.minOfOrNull { it.value ?: 0.0 } ?: 0.0
                                        val maxPrimaryValue = normalData.maxOfOrNull { it.value ?: 0.0 } ?: 0.0
                                        yAxis.k(arrayListOf<Number>(minPrimaryValue, maxPrimaryValue))
                                    } else {
                                        yAxis.i(4)
                                    }
                                    val rangeData = insight.rangeData
                                    // A null rangeData passes null for both bounds.
                                    yAxis.h(rangeData?.minOfOrNull { it.value ?: 0.0 })
                                    yAxis.g(rangeData?.maxOfOrNull { it.value ?: 0.0 })
                                    options.n(ArrayList(listOf(yAxis)))

                                    val xAxis = Mf.q_2(0)
                                    val xAxisTitle = Mf.j_2(false, 2)
                                    xAxisTitle.q(insight.xAxisTitle ?: "")
                                    xAxis.l(xAxisTitle)
                                    xAxis.e(Mf.j_2(false, 1))
                                    xAxis.c.k(false)
                                    xAxis.d(0)
                                    xAxis.f()
                                    options.o(ArrayList(listOf(xAxis)))
                                    options.g.g(false)

                                    val legend = Mf.k_2(0)
                                    legend.k("vertical")
                                    legend.d()
                                    legend.l()
                                    legend.i()
                                    legend.g()
                                    legend.f(HIColor.initWithHexValue("FFFFFF"))
                                    legend.h(false)
                                    options.h(legend)
                                    val creditsOptions = Mf.h_2(false, 0)
                                    creditsOptions.c(false)
                                    options.f(creditsOptions)
                                    val exportingOptions = Mf.h_2(false, 1)
                                    exportingOptions.c(false)
                                    options.g(exportingOptions)

                                    // Values above the normal range
                                    val upperSeries = Mf.d_2()
                                    // Each point becomes a [value, count] pair. Null data passes
                                    // null to the series.
                                    upperSeries.f(insight.upperData?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    // Points above and below the range share one colour. Points
                                    // inside the range use a different one.
                                    options.i(ViewTrendActivity.createAreaPlotOptions(upperSeries, ChartColor(229, 128, 117)))
                                    // Values below the normal range
                                    val lowerSeries = Mf.d_2()
                                    lowerSeries.f(insight.lowerData?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    options.i(ViewTrendActivity.createAreaPlotOptions(lowerSeries, ChartColor(229, 128, 117)))
                                    // Values inside the normal range
                                    val normalSeries = Mf.d_2()
                                    normalSeries.f(normalData?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    options.i(ViewTrendActivity.createAreaPlotOptions(normalSeries, ChartColor(152, 213, 127)))
                                    // Reference range band with a gradient fill
                                    val rangeSeries = Mf.d_2()
                                    rangeSeries.f(rangeData?.let { points ->
                                        ArrayList(points.map { arrayOf(it.value, it.count) })
                                    })
                                    val plotOptions = Mf.a_2(1)
                                    plotOptions.c(rangeSeries)
                                    (plotOptions.d as Mf.d_2).o(0.5)
                                    val stops = LinkedList<HIStop>()
                                    // The same blue fades from 0.3 alpha at the first stop to
                                    // fully transparent at the last.
                                    stops.add(HIStop(0.0f, HIColor.initWithRGBA(210, 222, 255, 0.3)))
                                    stops.add(HIStop(1.0f, HIColor.initWithRGBA(210, 222, 255, 0.0)))
                                    (plotOptions.d as Mf.d_2).p(HIColor.initWithRGB(218, 220, 236))
                                    (plotOptions.d as Mf.d_2).j()
                                    (plotOptions.d as Mf.d_2).n(HIColor.initWithLinearGradient(HIGradient(), stops))
                                    options.i(plotOptions)

                                    // Most recent reading as a single marker
                                    val latestPointSeries: Mf.n_2 = Mf.e_2(3)
                                    latestPointSeries.h()
                                    latestPointSeries.h()
                                    val latestPoint = insight.latestPoint
                                    // Always a one-point list. A null latestPoint gives the point
                                    // [null, null].
                                    latestPointSeries.f(
                                        ArrayList(arrayOf(arrayOf(latestPoint?.value, latestPoint?.count)).toList())
                                    )
                                    val pointColor = insight.latestPointColor
                                    // A missing colour or channel defaults to 0, so a null
                                    // latestPointColor draws the marker black.
                                    latestPointSeries.e(
                                        HIColor.initWithRGB(
                                            pointColor?.red ?: 0,
                                            pointColor?.green ?: 0,
                                            pointColor?.blue ?: 0
                                        )
                                    )
                                    val marker = Mf.c_2(false, 1)
                                    marker.m("circle")
                                    marker.l()
                                    latestPointSeries.k(marker)
                                    rangeSeries.h()
                                    normalSeries.h()
                                    upperSeries.h()

                                    val annotation = Mf.c_2(0)
                                    annotation.j(Mf.j_2(0))
                                    (annotation.f as Mf.j_2).f(HIColor.initWithHexValue("FFFFFF"))
                                    (annotation.f as Mf.j_2).i()
                                    (annotation.f as Mf.j_2).h(1)
                                    (annotation.f as Mf.j_2).g()
                                    (annotation.f as Mf.j_2).r()
                                    annotation.f()
                                    (annotation.f as Mf.j_2).j()
                                    val annotationLabel = Mf.j_2(false, 1)
                                    annotationLabel.n(Mf.b_2())
                                    (annotationLabel.i as Mf.b_2).g()
                                    (annotationLabel.i as Mf.b_2).e()
                                    (annotationLabel.i as Mf.b_2).d(latestPoint?.value)
                                    (annotationLabel.i as Mf.b_2).f(latestPoint?.count)
                                    // A value of 120 with unit "mg/dL" gives "Recent Value: <br>
                                    // 120 mg/dL</br>". A null value or unit is appended as the
                                    // text "null".
                                    annotationLabel.q(
                                        StringBuilder("Recent Value: <br> ").append(latestPoint?.value).append(' ')
                                            .append(insight.unit).append("</br>").toString()
                                    )
                                    annotation.k(ArrayList(listOf(annotationLabel)))
                                    options.d(ArrayList(listOf(annotation)))
                                    options.j(
                                        ArrayList(
                                            listOf<Mf.n_2>(rangeSeries, latestPointSeries, normalSeries, upperSeries, lowerSeries)
                                        )
                                    )

                                    // The first bind assigns options; later binds pass the new
                                    // options to update.
                                    if (binding.layoutInsight.chartView.options == null) {
                                        binding.layoutInsight.chartView.options = options
                                    } else {
                                        binding.layoutInsight.chartView.update(options)
                                    }

                                    // The HIFunction wraps onInsightChartClick as a chart
                                    // callback.
                                    chart.f.d(HIFunction(HIConsumer<HIChartContext> { onInsightChartClick() }))

                                    binding.layoutInsight.chartView.options = options

                                    binding.layoutInsight.tvInsightTitle.text = insight.title
                                    // replace is case-sensitive and changes every "Your". For
                                    // example, "Your sugar trend" becomes "My sugar trend" in the
                                    // header only.
                                    binding.layoutInsight.layoutInsightHeader.tvHeaderTitle.text =
                                        insight.title?.replace("Your", "My")
                                    binding.layoutInsight.tvInsightDescription.text = insight.description
                                    binding.layoutInsight.cardInsight.visibility = View.VISIBLE

                                    binding.layoutInsight.layoutDisclaimer.grpDisclaimer.visibility =
                                        when (insight.disclaimer.isNullOrEmpty().not()) {
                                            true -> View.VISIBLE
                                            else -> View.GONE
                                        }
                                    binding.layoutInsight.layoutDisclaimer.tvDisclaimer.text = insight.disclaimer

                                    binding.btnInsight.apply {

                                        // The pill is hidden only when showInsightPill is exactly
                                        // false. Null leaves it visible.
                                        visibility = when (showInsightPill?.not() == true) {
                                            true -> View.GONE
                                            else -> View.VISIBLE
                                        }

                                        setText("1 Insight")
                                        setButtonImage(R.drawable.ic_insight_dropdown)
                                    }

                                }
                                else -> {
                                    // The locked card replaces the insight card. The placeholder
                                    // stays in ivLocked until the image loads.
                                    binding.layoutInsightLocked.cardLocked.visibility = View.VISIBLE
                                    binding.layoutInsight.cardInsight.visibility = View.GONE

                                    Glide.with(this)
                                        .load("https://cdn.healthapp.example/assets/clqxnbyy700540te95suy2jzo.png")
                                        .placeholder(R.drawable.ic_lock_state_placeholder)
                                        .into(binding.layoutInsightLocked.ivLocked)
                                }
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
