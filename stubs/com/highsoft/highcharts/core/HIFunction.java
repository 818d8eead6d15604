/* Stand-in for Highcharts' HIFunction (see HIFoundation.java): a chart event's callback. */
package com.highsoft.highcharts.core;

public class HIFunction {
    public final HIConsumer<HIChartContext> consumer;

    public HIFunction(HIConsumer<HIChartContext> consumer) {
        this.consumer = consumer;
    }
}
