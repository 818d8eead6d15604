/* Stand-in for Highcharts' HIChartContext (see HIFoundation.java): what a chart event hands its callback. */
package com.highsoft.highcharts.core;

public class HIChartContext {
}
