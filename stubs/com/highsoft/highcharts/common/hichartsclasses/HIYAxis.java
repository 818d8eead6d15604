/* Stand-in for Highcharts' HIYAxis (see core/HIFoundation.java): the chart's value axis. */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.core.HIFoundation;

import java.util.ArrayList;
import java.util.HashMap;

public class HIYAxis extends HIFoundation {
    private HIFoundation title;
    private ArrayList<Number> tickPositions;
    private Number tickAmount;
    private Number min;
    private Number max;

    public void setTitle(HIFoundation title) {
        this.title = title;
        title.addObserver(b);
        setChanged();
        notifyObservers();
    }

    public void setTickPositions(ArrayList<Number> tickPositions) {
        this.tickPositions = tickPositions;
        setChanged();
        notifyObservers();
    }

    public void setTickAmount(Number tickAmount) {
        this.tickAmount = tickAmount;
        setChanged();
        notifyObservers();
    }

    public void setMin(Number min) {
        this.min = min;
        setChanged();
        notifyObservers();
    }

    public void setMax(Number max) {
        this.max = max;
        setChanged();
        notifyObservers();
    }

    @Override
    public HashMap b() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_wrapperID", a);
        if (title != null) map.put("title", title.b());
        if (tickPositions != null) map.put("tickPositions", tickPositions);
        if (tickAmount != null) map.put("tickAmount", tickAmount);
        if (min != null) map.put("min", min);
        if (max != null) map.put("max", max);
        return map;
    }
}
