/*
 * Stand-in for Highcharts' HIXAxis (see core/HIFoundation.java): the chart's category axis. The
 * reset method writes this stand-in's own fixed value.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFoundation;

import java.util.HashMap;

public class HIXAxis extends HIFoundation {
    private HIFoundation title;
    private HIFoundation labels;
    private Number gridLineWidth;
    private Number lineWidth;

    public void setTitle(HIFoundation title) {
        this.title = title;
        title.addObserver(b);
        setChanged();
        notifyObservers();
    }

    public HIFoundation getLabels() {
        return labels;
    }

    public void setLabels(HIFoundation labels) {
        this.labels = labels;
        labels.addObserver(b);
        setChanged();
        notifyObservers();
    }

    public void setGridLineWidth(Number gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
        setChanged();
        notifyObservers();
    }

    public void resetLineWidth() {
        // Highcharts' own default x-axis lineWidth is 1; this stub writes 0, so no axis line would
        // be drawn.
        this.lineWidth = 0;
        setChanged();
        notifyObservers();
    }

    @Override
    public HashMap b() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_wrapperID", a);
        if (title != null) map.put("title", title.b());
        if (labels != null) map.put("labels", labels.b());
        if (gridLineWidth != null) map.put("gridLineWidth", gridLineWidth);
        if (lineWidth != null) map.put("lineWidth", lineWidth);
        return map;
    }
}
