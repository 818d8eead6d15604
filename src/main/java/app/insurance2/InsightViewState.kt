/*
 * Holds immutable display state for one insight chart: range plots as coordinate lists, a current
 * point, axis titles, colors and optional widgets.
 */
package app.insurance2

/**
 * All fields have defaults: null, except isToggled and the purchase flag, which are true, and
 * viewType, which is INSIGHTS.
 */
data class InsightViewState(
    val headerText: String? = null,
    val subHeaderText: String? = null,
    val lowRangePlot: List<Coordinates>? = null,
    val normalRangePlot: List<Coordinates>? = null,
    val highRangePlot: List<Coordinates>? = null,
    val myCurrentPoint: MyCurrentPoint? = null,
    val xAxesTitle: String? = null,
    val yAxesTitle: String? = null,
    val currentPositionPlotColor: ChartColor? = null,
    val unit: String? = null,
    val plotRange: List<Coordinates>? = null,
    val originalRange: List<Any>? = null,
    val latestDataPrompt: String? = null,
    val isToggled: Boolean? = true,
    val scatterColor: ChartColor? = null,
    val type: String? = null,
    val name: String? = null,
    val testAcmeId: String? = null,
    val viewType: ViewType = ViewType.INSIGHTS,
    val buttonWidget: ButtonWidget? = null,
    val header: HeaderWidget? = null,
    val hasAcmePassPurchased: Boolean? = true
)
