/*
 * Chart-level options turned into a map of the wrapper id plus zoomType, marginLeft, type, nested
 * events and marginTop, each key present only when its field is non-null. b() delegates to
 * buildMap, so both return the same shape. Setters and reset methods store a value and then call
 * setChanged and notifyObservers. setEvents also subscribes this.b to the nested events object.
 */
package chart.options;

import java.util.HashMap;

public final class ChartOptions extends com.highsoft.highcharts.core.HIFoundation {

    public EventOptions events;
    public Number marginLeft;
    public Number marginTop;
    public String type;
    public String zoomType;

    public ChartOptions() {
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        return buildMap();
    }

    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.a);
        if (this.zoomType != null) {
            hashMap.put("zoomType", this.zoomType);
        }
        if (this.marginLeft != null) {
            hashMap.put("marginLeft", this.marginLeft);
        }
        if (this.type != null) {
            hashMap.put("type", this.type);
        }
        if (this.events != null) {
            // Events are written through their own buildMap, which puts HIFunction entries under
            // click and legendItemClick, whatever the events object's kind.
            hashMap.put("events", this.events.buildMap());
        }
        if (this.marginTop != null) {
            hashMap.put("marginTop", this.marginTop);
        }
        return hashMap;
    }

    public final void setEvents(EventOptions eventOptions) {
        this.events = eventOptions;
        eventOptions.addObserver(this.b);
        setChanged();
        notifyObservers();
    }

    /**
     * Resets to fixed values: 40 here for the left margin, and 25 in resetMarginTop below.
     */
    public final void resetMarginLeft() {
        this.marginLeft = 40;
        setChanged();
        notifyObservers();
    }

    public final void resetMarginTop() {
        this.marginTop = 25;
        setChanged();
        notifyObservers();
    }

    public final void setType(String str) {
        this.type = str;
        setChanged();
        notifyObservers();
    }

    /**
     * xy is the only zoom type this class can set. Any other value needs a direct field
     * assignment.
     */
    public final void setZoomTypeXy() {
        this.zoomType = "xy";
        setChanged();
        notifyObservers();
    }

    /**
     * Leaves every field null, as the no-argument constructor does.
     */
    public ChartOptions(int i) {
    }
}
