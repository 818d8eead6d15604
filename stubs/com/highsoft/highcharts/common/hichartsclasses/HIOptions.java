/*
 * Stand-in for Highcharts' HIOptions (see core/HIFoundation.java): the whole chart's options, each
 * part an option object of its own.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFoundation;

import java.util.ArrayList;

public class HIOptions {
    private HIFoundation chart;
    private HIFoundation title;
    private HIFoundation subtitle;
    private HIFoundation tooltip;
    private HIFoundation legend;
    private HIFoundation credits;
    private HIFoundation exporting;
    private HIFoundation plotOptions;
    private ArrayList<? extends HIFoundation> xAxis;
    private ArrayList<? extends HIFoundation> yAxis;
    private ArrayList<? extends HIFoundation> series;
    private ArrayList<? extends HIFoundation> annotations;

    public void setChart(HIFoundation chart) {
        this.chart = chart;
    }

    public void setTitle(HIFoundation title) {
        this.title = title;
    }

    public void setSubtitle(HIFoundation subtitle) {
        this.subtitle = subtitle;
    }

    public HIFoundation getTooltip() {
        return tooltip;
    }

    public void setTooltip(HIFoundation tooltip) {
        this.tooltip = tooltip;
    }

    public void setLegend(HIFoundation legend) {
        this.legend = legend;
    }

    public void setCredits(HIFoundation credits) {
        this.credits = credits;
    }

    public void setExporting(HIFoundation exporting) {
        this.exporting = exporting;
    }

    public void setPlotOptions(HIFoundation plotOptions) {
        this.plotOptions = plotOptions;
    }

    public void setXAxis(ArrayList<? extends HIFoundation> xAxis) {
        this.xAxis = xAxis;
    }

    public void setYAxis(ArrayList<? extends HIFoundation> yAxis) {
        this.yAxis = yAxis;
    }

    public void setSeries(ArrayList<? extends HIFoundation> series) {
        this.series = series;
    }

    public void setAnnotations(ArrayList<? extends HIFoundation> annotations) {
        this.annotations = annotations;
    }
}
