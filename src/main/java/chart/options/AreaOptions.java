/*
 * Area-series options that add fillColor, fillOpacity and lineColor to the base series map, each
 * only when non-null. The two colors are written through toValue, and every setter notifies
 * observers after storing.
 */
package chart.options;

import com.highsoft.highcharts.common.HIColor;

import java.util.HashMap;

public final class AreaOptions extends SeriesOptions {
    public HIColor fillColor;
    public Number fillOpacity;
    public HIColor lineColor;

    public AreaOptions() {
        setType("area");
    }

    @Override // chart.SeriesOptions
    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        // The new map is replaced by the parent's map, so the base series keys come first and
        // these three keys are added on top of them.
        hashMap = super.buildMap();
        if (this.fillColor != null) {
            hashMap.put("fillColor", this.fillColor.toValue());
        }
        if (this.fillOpacity != null) {
            hashMap.put("fillOpacity", this.fillOpacity);
        }
        if (this.lineColor != null) {
            hashMap.put("lineColor", this.lineColor.toValue());
        }
        return hashMap;
    }

    public final void setFillColor(HIColor chartDataLabelOptions) {
        this.fillColor = chartDataLabelOptions;
        setChanged();
        notifyObservers();
    }

    /**
     * Takes a Double but stores it in a Number field, and buildMap writes it unchanged under
     * fillOpacity.
     */
    public final void setFillOpacity(Double d) {
        this.fillOpacity = d;
        setChanged();
        notifyObservers();
    }

    public final void setLineColor(HIColor chartDataLabelOptions) {
        this.lineColor = chartDataLabelOptions;
        setChanged();
        notifyObservers();
    }
}
