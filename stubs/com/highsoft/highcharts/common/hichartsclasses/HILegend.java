/*
 * Stand-in for Highcharts' HILegend (see core/HIFoundation.java): the chart's legend. The reset
 * methods write this stand-in's own fixed value.
 */
package com.highsoft.highcharts.common.hichartsclasses;

import com.highsoft.highcharts.common.HIColor;
import com.highsoft.highcharts.core.HIFoundation;

import java.util.HashMap;

public class HILegend extends HIFoundation {
    private String layout;
    private String align;
    private String verticalAlign;
    private HIColor backgroundColor;
    private Number borderWidth;
    private Boolean enabled;
    private Boolean floating;

    public void setLayout(String layout) {
        this.layout = layout;
        setChanged();
        notifyObservers();
    }

    public void resetAlign() {
        // Highcharts' own default legend align is center; this stub writes right instead.
        this.align = "right";
        setChanged();
        notifyObservers();
    }

    public void resetVerticalAlign() {
        // Highcharts' own default legend verticalAlign is bottom; this stub writes middle instead.
        this.verticalAlign = "middle";
        setChanged();
        notifyObservers();
    }

    public void setBackgroundColor(HIColor backgroundColor) {
        this.backgroundColor = backgroundColor;
        setChanged();
        notifyObservers();
    }

    public void resetBorderWidth() {
        this.borderWidth = 0;
        setChanged();
        notifyObservers();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        setChanged();
        notifyObservers();
    }

    public void disableFloating() {
        this.floating = false;
        setChanged();
        notifyObservers();
    }

    @Override
    public HashMap b() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("_wrapperID", a);
        if (layout != null) map.put("layout", layout);
        if (align != null) map.put("align", align);
        if (verticalAlign != null) map.put("verticalAlign", verticalAlign);
        if (backgroundColor != null) map.put("backgroundColor", backgroundColor.toValue());
        if (borderWidth != null) map.put("borderWidth", borderWidth);
        if (enabled != null) map.put("enabled", enabled);
        if (floating != null) map.put("floating", floating);
        return map;
    }
}
