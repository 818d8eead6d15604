/*
 * Column-range series options. The constructor tags the type as columnrange, and b() starts from
 * the base series map and adds borderRadius and borderColor when set, writing the color through
 * toValue.
 */
package chart.options;

import com.highsoft.highcharts.common.HIColor;

import java.util.HashMap;

public final class ColumnRangeOptions extends SeriesOptions {
    public Number borderRadius;
    public HIColor borderColor;

    public ColumnRangeOptions() {
        setType("columnrange");
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        HashMap hashMap = new HashMap();
        // Starting from the parent map keeps type and the other base keys in the result.
        hashMap = super.buildMap();
        if (this.borderRadius != null) {
            hashMap.put("borderRadius", this.borderRadius);
        }
        if (this.borderColor != null) {
            hashMap.put("borderColor", this.borderColor.toValue());
        }
        return hashMap;
    }

    public final void setBorderColor(HIColor chartDataLabelOptions) {
        this.borderColor = chartDataLabelOptions;
        setChanged();
        notifyObservers();
    }

    public final void setBorderRadius(Integer num) {
        this.borderRadius = num;
        setChanged();
        notifyObservers();
    }
}
