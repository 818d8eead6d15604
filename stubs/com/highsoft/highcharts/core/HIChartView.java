/*
 * Stand-in for Highcharts' HIChartView (see HIFoundation.java): a plain view that holds the chart's
 * options and plug-ins and draws nothing.
 */
package com.highsoft.highcharts.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.highsoft.highcharts.common.hichartsclasses.HIOptions;

import java.util.ArrayList;

public class HIChartView extends FrameLayout {
    private HIOptions options;
    private ArrayList<String> plugins;

    public HIChartView(Context context) {
        super(context);
    }

    public HIChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HIOptions getOptions() {
        return options;
    }

    public void setOptions(HIOptions options) {
        this.options = options;
        invalidate();
    }

    public ArrayList<String> getPlugins() {
        return plugins;
    }

    public void setPlugins(ArrayList<String> plugins) {
        this.plugins = plugins;
    }

    /**
     * Highcharts' view redraws the chart with the new options; this stub only stores them, as
     * setOptions does.
     */
    public void update(HIOptions options) {
        setOptions(options);
    }
}
