/*
 * Base of the chart's series options: subclasses inherit the fields, the setters and the map
 * building. b hands on to buildMap, which is not final, so a subclass that overrides buildMap also
 * changes what b returns. Setters store the value, mark the object changed and notify observers.
 */
package chart.options;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The settings every series has: its type, points, colour and marker. Null fields are left out of
 * the map, and the marker is nested as its own map.
 */
public abstract class SeriesOptions extends com.highsoft.highcharts.core.HIFoundation {
    public String type;
    public ArrayList data;
    public HIColor color;
    public SeriesLabelOptions marker;
    public Boolean enableMouseTracking;
    public Number lineWidth;

    @Override // com.highsoft.highcharts.core.HIFoundation
    public HashMap b() {
        return buildMap();
    }

    public HashMap buildMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.a);
        if (this.type != null) {
            hashMap.put("type", this.type);
        }
        if (this.data != null) {
            // The list itself goes into the map, not a copy, so changing it later without setData
            // alters what the built map holds yet notifies nobody.
            hashMap.put("data", this.data);
        }
        if (this.color != null) {
            hashMap.put("color", this.color.toValue());
        }
        if (this.marker != null) {
            // The marker is nested as the map its own b returns, so all its options sit under the
            // single "marker" key.
            hashMap.put("marker", this.marker.b());
        }
        if (this.enableMouseTracking != null) {
            hashMap.put("enableMouseTracking", this.enableMouseTracking);
        }
        if (this.lineWidth != null) {
            hashMap.put("lineWidth", this.lineWidth);
        }
        return hashMap;
    }

    public final void setType(String str) {
        this.type = str;
        setChanged();
        notifyObservers();
    }

    public final void setColor(HIColor color) {
        this.color = color;
        setChanged();
        notifyObservers();
    }

    public final void setData(ArrayList arrayList) {
        this.data = arrayList;
        setChanged();
        notifyObservers();
    }

    public final void disableMouseTracking() {
        this.enableMouseTracking = Boolean.FALSE;
        setChanged();
        notifyObservers();
    }

    public final void resetLineWidth() {
        // Reset writes a fixed width of 1.
        this.lineWidth = 1;
        setChanged();
        notifyObservers();
    }

    /**
     * The field is set before addObserver, so a null marker is stored and then throws before any
     * notification.
     */
    public final void setMarker(SeriesLabelOptions seriesLabelOptions) {
        this.marker = seriesLabelOptions;
        seriesLabelOptions.addObserver(this.b);
        setChanged();
        notifyObservers();
    }
}
