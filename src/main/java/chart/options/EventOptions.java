/*
 * Two untyped slots, format and enabled, hold different things depending on kind. Kind 0 reads
 * them as a String format and a Boolean enabled. Every other kind, and any direct call to
 * buildMap, reads them as HIFunction callbacks written under click and legendItemClick.
 * setFormatDefault and setLegendItemEnabled fill the kind-0 shape, while setClick and
 * setLegendItemClick fill the buildMap shape.
 */
package chart.options;

import java.util.HashMap;

public final class EventOptions extends com.highsoft.highcharts.core.HIFoundation {
    public Object format;
    public Object enabled;
    public final int kind;

    public EventOptions(int kind) {
        this.kind = kind;
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("_wrapperID", this.a);
                if (((String) this.format) != null) {
                    hashMap.put("format", (String) this.format);
                }
                if (((Boolean) this.enabled) != null) {
                    hashMap.put("enabled", (Boolean) this.enabled);
                }
                return hashMap;
            default:
                // Kinds other than 0 reuse buildMap, the same shape that ChartOptions embeds under
                // events.
                return buildMap();
        }
    }

    /**
     * Casts both slots to HIFunction whatever the kind, so when this is called directly each slot
     * must hold an HIFunction or null.
     */
    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.a);
        if (((com.highsoft.highcharts.core.HIFunction) this.format) != null) {
            hashMap.put("click", (com.highsoft.highcharts.core.HIFunction) this.format);
        }
        if (((com.highsoft.highcharts.core.HIFunction) this.enabled) != null) {
            hashMap.put("legendItemClick", (com.highsoft.highcharts.core.HIFunction) this.enabled);
        }
        return hashMap;
    }

    public final void setClick(com.highsoft.highcharts.core.HIFunction function) {
        this.format = function;
        setChanged();
        notifyObservers();
    }

    public final void setLegendItemEnabled(Boolean bool) {
        this.enabled = bool;
        setChanged();
        notifyObservers();
    }

    public final void setFormatDefault() {
        // Sets the format template {y}, which only the kind-0 shape reads.
        this.format = "{y}";
        setChanged();
        notifyObservers();
    }

    public final void setLegendItemClick(com.highsoft.highcharts.core.HIFunction function) {
        // Shares the enabled slot with setLegendItemEnabled, so whichever of the two ran last
        // decides what the slot holds.
        this.enabled = function;
        setChanged();
        notifyObservers();
    }

    public EventOptions(boolean z, int kind) {
        this.kind = kind;
    }
}
