/*
 * Binds a nullable list of insight view states into three row kinds: a chart card, a section
 * header and a button. getItemViewType maps each state's viewType to an integer, and both
 * onCreateViewHolder (to pick the layout and holder) and onBindViewHolder (to pick the binding
 * branch) switch on it, so the three must stay in step. For chart rows, every bind builds a fresh
 * chart configuration from the state's plots and wires card, share and tap callbacks to the click
 * listener. Each chart holder has one delayed coroutine tracked in tooltipJobs, which is replaced
 * on each bind and cancelled when the holder is recycled or the adapter is detached.
 */
package app.records.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.files.ui.activity.InsightsActivity
import app.insurance2.InsightViewState
import app.insurance2.ViewType
import app.insurance2.ChartColor
import com.cysalix.eka.R
import app.config2.ViewModelProvider
import app.ui.binding.LabelPairBinding
import bindings.CowinOtpBinding
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When expanded is true, the delayed chart tap is suppressed; a null items list means the adapter
 * shows no rows.
 */
internal class InsightsAdapter(
    private val items: List<InsightViewState>?,
    clickListener: InsightsActivity,
    private val expanded: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The InsightsActivity passed in is held only through its InsightsClickListener type, which
     * the click handlers and the delayed tooltip job call into.
     */
    private val clickListener: InsightsClickListener = clickListener

    /**
     * Keyed by holder, so at most one pending job exists per chart holder; the jobs run in a scope
     * tied to no lifecycle, so this map is the only handle for cancelling them.
     */
    private val tooltipJobs = mutableMapOf<RecyclerView.ViewHolder, Job>()

    // 1 = "see all vitals" button, 2 = insight chart, 3 = section header
    override fun getItemViewType(position: Int): Int {
        // A null state or a null viewType falls to the button type, as does any viewType other
        // than INSIGHTS and HEADER.
        val itemType = when (items?.get(position)?.viewType) {
            ViewType.INSIGHTS -> 2

            ViewType.HEADER -> 3

            else -> 1
        }
        return itemType
    }

    /**
     * A null list yields zero rows, so RecyclerView requests no positions to bind.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItemViewType(position) == 2 -> {
                // If the holder does not match the expected type, the row is left unbound rather
                // than throwing; each branch has the same guard.
                val insightsViewHolder = holder as? ChartViewHolder ?: return

                val insightViewState = items?.get(position)
                val binding = insightsViewHolder.binding
                // A null state at this position hides the card instead of drawing an empty chart.
                if (insightViewState == null) {
                    binding.card.isVisible = false
                } else {
                    val options = Mf.l(0)
                    // The chart's plugin list is replaced with a single entry on every bind.
                    binding.chart.plugins = ArrayList(listOf("annotations"))

                    val chartConfig = Mf.f_2(0)
                    chartConfig.d(Mf.i_2(false, 1))
                    chartConfig.g("area")
                    options.e(chartConfig)

                    val titleConfig = Mf.j_2(false, 2)
                    titleConfig.q("")
                    options.l(titleConfig)

                    val subtitleConfig = Mf.o_2()
                    subtitleConfig.c("")
                    options.k(subtitleConfig)

                    options.m(Mf.c_2(false, 3))
                    options.g.g(false)

                    val yAxis = Mf.p_2(0)
                    val yAxisTitle = Mf.j_2(false, 2)
                    // A missing axis title becomes empty text rather than null.
                    yAxisTitle.q(insightViewState.yAxisTitle ?: "")
                    yAxis.l(yAxisTitle)
                    val normalRangePlot = insightViewState.normalRangePlot
                    // Explicit y bounds come from the normal range plot, with nulls counted as
                    // 0.0, so values [60, null, 100] give [0.0, 100.0]; a null or empty plot takes
                    // the other branch instead.
                    if (!normalRangePlot.isNullOrEmpty()) {
                        val minValue = normalRangePlot.minOfOrNull { it.value ?: 0.0 } ?: 0.0
                        val maxValue = normalRangePlot.maxOfOrNull { it.value ?: 0.0 } ?: 0.0
                        yAxis.k(arrayListOf<Number>(minValue, maxValue))
                    } else {
                        yAxis.i(4)
                    }
                    val valuePlot = insightViewState.valuePlot
                    // These take the smallest and largest valuePlot values, again reading null
                    // values as 0.0; a null or empty plot passes null.
                    yAxis.h(valuePlot?.minOfOrNull { it.value ?: 0.0 })
                    yAxis.g(valuePlot?.maxOfOrNull { it.value ?: 0.0 })
                    options.n(ArrayList(listOf(yAxis)))

                    val xAxis = Mf.q_2(0)
                    val xAxisTitle = Mf.j_2(false, 2)
                    xAxisTitle.q(insightViewState.xAxisTitle ?: "")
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
                    legend.f(n8.c_2.p("FFFFFF"))
                    legend.h(false)
                    options.h(legend)

                    val exporting = Mf.h_2(false, 0)
                    exporting.c(false)
                    options.f(exporting)

                    val navigation = Mf.h_2(false, 1)
                    navigation.c(false)
                    options.g(navigation)

                    // Each range plot becomes a list of two-element arrays ordered value then
                    // count; a null plot passes null as the data instead of an empty list.
                    val highRangeSeries = Mf.d_2()
                    highRangeSeries.f(
                        insightViewState.highRangePlot?.let { plot ->
                            ArrayList(plot.map { arrayOf(it.value, it.count) })
                        }
                    )
                    // The high and low range series get the same ChartColor; the normal range
                    // series gets a different one.
                    options.i(ChartViewHolder.createPlotOptions(highRangeSeries, ChartColor(229, 128, 117)))

                    val lowRangeSeries = Mf.d_2()
                    lowRangeSeries.f(
                        insightViewState.lowRangePlot?.let { plot ->
                            ArrayList(plot.map { arrayOf(it.value, it.count) })
                        }
                    )
                    options.i(ChartViewHolder.createPlotOptions(lowRangeSeries, ChartColor(229, 128, 117)))

                    val normalRangeSeries = Mf.d_2()
                    normalRangeSeries.f(
                        normalRangePlot?.let { plot ->
                            ArrayList(plot.map { arrayOf(it.value, it.count) })
                        }
                    )
                    options.i(ChartViewHolder.createPlotOptions(normalRangeSeries, ChartColor(152, 213, 127)))

                    val valueSeries = Mf.d_2()
                    valueSeries.f(
                        valuePlot?.let { plot ->
                            ArrayList(plot.map { arrayOf(it.value, it.count) })
                        }
                    )
                    // The value series is attached to areaPlotOptions here, and it is also listed
                    // with the other series in options.j.
                    val areaPlotOptions = Mf.a_2(1)
                    areaPlotOptions.c(valueSeries)
                    (areaPlotOptions.d as Mf.d_2).o(0.5)
                    // The two gradient stops sit at positions 0.0 and 1.0 and differ only in their
                    // last argument.
                    val gradientStops = LinkedList<Lf.b_2>()
                    gradientStops.add(Lf.b_2(0.0f, n8.c_2.t(210, 222, 255, 0.3)))
                    gradientStops.add(Lf.b_2(1.0f, n8.c_2.t(210, 222, 255, 0.0)))
                    (areaPlotOptions.d as Mf.d_2).p(n8.c_2.s(218, 220, 236))
                    (areaPlotOptions.d as Mf.d_2).j()
                    (areaPlotOptions.d as Mf.d_2).n(n8.c_2.r(Lf.a_2(), gradientStops))
                    options.i(areaPlotOptions)

                    val currentPointSeries: Mf.n_2 = Mf.e_2(3)
                    currentPointSeries.h()
                    currentPointSeries.h()
                    val currentPoint = insightViewState.currentPoint
                    // The current point is a single (xValue, yValue) pair; if currentPoint is
                    // null, both entries are null.
                    currentPointSeries.f(ArrayList(listOf(arrayOf(currentPoint?.xValue, currentPoint?.yValue))))
                    val pointColor = insightViewState.currentPointColor
                    // Each color component missing from currentPointColor defaults to 0,
                    // independently of the others.
                    currentPointSeries.e(
                        n8.c_2.s(
                            pointColor?.r ?: 0,
                            pointColor?.g ?: 0,
                            pointColor?.b ?: 0
                        )
                    )
                    val marker = Mf.c_2(false, 1)
                    marker.m("circle")
                    marker.l()
                    currentPointSeries.k(marker)

                    valueSeries.h()
                    normalRangeSeries.h()
                    highRangeSeries.h()

                    val annotation = Mf.c_2(0)
                    annotation.j(Mf.j_2(0))
                    (annotation.f as Mf.j_2).f(n8.c_2.p("FFFFFF"))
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
                    (annotationLabel.i as Mf.b_2).d(currentPoint?.xValue)
                    (annotationLabel.i as Mf.b_2).f(currentPoint?.yValue)
                    // The label embeds the current point's xValue and the state's unit in
                    // HTML-like markup; a null point or unit is printed as the text "null".
                    annotationLabel.q(
                        "Recent Value: <br> ${currentPoint?.xValue} ${insightViewState.unit}</br>"
                    )
                    annotation.k(ArrayList(listOf(annotationLabel)))
                    options.d(ArrayList(listOf(annotation)))

                    // The order of this list fixes the series order handed to the chart: value,
                    // current point, normal, high, low.
                    options.j(
                        ArrayList(
                            listOf<Mf.n_2>(
                                valueSeries,
                                currentPointSeries,
                                normalRangeSeries,
                                highRangeSeries,
                                lowRangeSeries
                            )
                        )
                    )

                    // A view with no options yet gets them assigned directly; a view that already
                    // has options, such as a reused holder, takes the other call.
                    val chartView = binding.chart
                    if (chartView.options == null)
                        chartView.options = options
                    else chartView.a(Cs.d_2(options))
                    // Tapping the card forwards this row's state to the click listener through
                    // ClickActionListener with code 2.
                    binding.card.setOnClickListener(
                        ClickActionListener(
                            2, clickListener, insightViewState
                        )
                    )
                    chartView.options = options
                    binding.header.text = insightViewState.headerText
                    binding.subHeader.text = insightViewState.subHeaderText
                    binding.card.isVisible = true
                    binding.name.text = insightViewState.name
                    // This coroutine runs on the main dispatcher, so the view reads inside it
                    // happen on the UI thread. Each bind replaces the holder's previous one.
                    tooltipJobs.remove(insightsViewHolder)?.cancel()
                    // After 3500 ms, if the adapter is not expanded and the tooltip is still
                    // visible, the listener is told the chart was tapped and is given this holder.
                    tooltipJobs[insightsViewHolder] = CoroutineScope(Dispatchers.Main).launch {
                        delay(3500)
                        // The job removes its own entry before checking, whether or not it then
                        // acts, so the map keeps no finished jobs.
                        tooltipJobs.remove(insightsViewHolder)

                        if (!expanded && binding.tooltip.root.isVisible)
                            clickListener.onChartTapped(insightsViewHolder)
                    }

                    // The share callback receives the binding itself along with the state.
                    binding.shareIcon.setOnClickListener {
                        clickListener.onShareTapped(binding, insightViewState)
                    }
                }

            }
            getItemViewType(position) == 3 -> {
                val insightsViewHolder = holder as? HeaderViewHolder ?: return
                val insightViewState = items?.get(position)
                val binding = insightsViewHolder.binding

                // The header and subheader texts come from resource ids on the state's header; a
                // missing header supplies 0 as the id.
                binding.subHeader.text = binding.subHeader.context.resources.getString(
                    insightViewState?.header?.subHeaderRes ?: 0
                )
                binding.header.text = binding.subHeader.context.resources.getString(
                    insightViewState?.header?.headerRes ?: 0
                )
            }
            else -> {
                val buttonViewHolder = holder as? ButtonViewHolder ?: return
                val insightViewState = items?.get(position)
                val binding = buttonViewHolder.binding
                // The button label comes from the state's buttonWidget text resource, with 0 used
                // when it is missing.
                binding.button.text = binding.button.context.resources.getString(
                    insightViewState?.buttonWidget?.textRes ?: 0
                )
                // The button click goes through ActionDispatcher with code 7 rather than the
                // ClickActionListener used by chart cards.
                binding.button.setOnClickListener(
                    ActionDispatcher(
                        clickListener, 7
                    )
                )
            }
        }
    }

    /**
     * These integers must match getItemViewType: 3 inflates the header layout, 2 the chart layout,
     * and anything else the see-all layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> {
                HeaderViewHolder(
                    LabelPairBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_insight_header,
                            parent, false
                        )
                    )
                )
            }
            2 -> {
                ChartViewHolder(
                    CowinOtpBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_insight,
                            parent, false
                        )
                    )
                )
            }
            else -> {
                ButtonViewHolder(
                    ViewModelProvider.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_see_all_vitals,
                            parent, false
                        )
                    )
                )
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Cancelling here stops a pending job from calling onChartTapped with a holder that is
        // about to show another row.
        tooltipJobs.remove(holder)?.cancel()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every remaining job and empties the map, so no delayed callback reaches the
        // listener once the adapter leaves the RecyclerView.
        tooltipJobs.values.forEach { it.cancel() }
        tooltipJobs.clear()
    }

}
