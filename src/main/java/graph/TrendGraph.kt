package graph

import android.view.ViewGroup
import androidx.core.view.isVisible
import chart.options.AreaOptions
import chart.options.ChartOptions
import chart.options.LabelOptions
import com.cysalix.eka.files.databinding.ActivityViewTrendBinding
import com.cysalix.eka.files.model.GraphConfig
import com.cysalix.eka.files.model.response.GraphData
import com.cysalix.eka.files.model.response.RelatedVitalsInfo
import com.cysalix.eka.files.model.response.Symbols
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.highsoft.highcharts.common.hichartsclasses.HIOptions
import com.highsoft.highcharts.common.hichartsclasses.HIYAxis
import com.highsoft.highcharts.core.HIChartView

private const val CHART_TAG = "trend_chart"

/**
 * Draws a tab of a vital's trend on the chart in layoutGraph: one series of (time, value) points
 * per plotted vital, only [vitalName]'s when the tab plots several. The y axis takes the plot's
 * bounds and the unit as its title. With no readings the no-data text shows.
 */
fun drawGraph2(
    activity: ViewTrendActivity,
    binding: ActivityViewTrendBinding,
    graphData: GraphData?,
    unit: String?,
    vitalName: String?,
    graphConfig: GraphConfig?,
    symbols: List<Symbols>?,
    relatedVitalsInfo: RelatedVitalsInfo?,
    isNonInterpretable: Boolean?,
) {
    val allPlots = graphData?.plotData.orEmpty()
    val plots = if (allPlots.size == 1) allPlots.values else allPlots.filterKeys { it == vitalName }.values
    binding.tvNoGraphData.isVisible = plots.all { it.readings.isNullOrEmpty() }
    val type = graphData?.plotType ?: "line"
    val options = HIOptions()
    options.setChart(ChartOptions(0).apply { setType(type) })
    val yAxis = HIYAxis()
    plots.firstOrNull()?.let { plot ->
        yAxis.setMin(plot.yMin)
        yAxis.setMax(plot.yMax)
        plot.tickAmount?.let { yAxis.setTickAmount(it) }
    }
    yAxis.setTitle(LabelOptions(false, 2).apply { setText(unit ?: "") })
    options.setYAxis(arrayListOf(yAxis))
    options.setSeries(ArrayList(plots.map { plot ->
        AreaOptions().apply {
            setType(type)
            setData(ArrayList(plot.readings.orEmpty().map { arrayOf(it.instant, it.value) }))
        }
    }))
    val container = binding.layoutGraph as? ViewGroup ?: return
    val chartView = container.findViewWithTag<HIChartView>(CHART_TAG)
        ?: HIChartView(activity).also { it.tag = CHART_TAG; container.addView(it) }
    chartView.options = options
}
