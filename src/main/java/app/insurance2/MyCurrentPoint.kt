/*
 * One point on the chart.
 */
package app.insurance2

/**
 * Either coordinate may be null, so readers must check each one.
 */
data class MyCurrentPoint(val xValue: Double?, val yValue: Double?)
