/*
 * Builds the option map of one label. Fields are public and can be set directly, but the setters
 * and the fixed-value methods also mark the object changed and notify its observers. buildMap,
 * also reached through b, copies each non-null field under its option name and nests the point as
 * the map that the point's own buildMap returns.
 */
package chart.options;

import com.highsoft.highcharts.common.HIColor;

import java.util.HashMap;

/**
 * A text label: a chart or axis title, an annotation label pinned to a point, an axis's labels or
 * the style shared by annotation labels. kind only tells instances apart; null fields are left out
 * of the map. The reset methods write a fixed value.
 */
public final class LabelOptions extends com.highsoft.highcharts.core.HIFoundation {
    public final int kind;
    public String text;
    public PointOptions point;
    public Boolean enabled;
    public HIColor backgroundColor;
    public Number borderWidth;
    public Number borderRadius;
    public Boolean crop;
    public Number distance;
    public Boolean useHTML;

    public LabelOptions(int kind) {
        this.kind = kind;
    }

    public LabelOptions(boolean z, int kind) {
        this.kind = kind;
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        return buildMap();
    }

    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        // The _wrapperID entry goes in whatever else is set, so a label with every option null
        // still yields a one-entry map.
        hashMap.put("_wrapperID", this.a);
        if (this.text != null) {
            hashMap.put("text", this.text);
        }
        if (this.point != null) {
            hashMap.put("point", this.point.buildMap());
        }
        if (this.enabled != null) {
            hashMap.put("enabled", this.enabled);
        }
        if (this.backgroundColor != null) {
            // The colour goes in as its toValue result, not as the HIColor object.
            hashMap.put("backgroundColor", this.backgroundColor.toValue());
        }
        if (this.borderWidth != null) {
            hashMap.put("borderWidth", this.borderWidth);
        }
        if (this.borderRadius != null) {
            hashMap.put("borderRadius", this.borderRadius);
        }
        if (this.crop != null) {
            hashMap.put("crop", this.crop);
        }
        if (this.distance != null) {
            hashMap.put("distance", this.distance);
        }
        if (this.useHTML != null) {
            hashMap.put("useHTML", this.useHTML);
        }
        return hashMap;
    }

    /**
     * Each setter stores the value first and calls setChanged before notifyObservers, because
     * observers are told only once the object is marked changed.
     */
    public final void setBackgroundColor(HIColor color) {
        this.backgroundColor = color;
        setChanged();
        notifyObservers();
    }

    /**
     * Writes 4 whatever the border radius was; with text "Peak" set as well, the map then holds
     * _wrapperID, text "Peak" and borderRadius 4.
     */
    public final void resetBorderRadius() {
        this.borderRadius = 4;
        setChanged();
        notifyObservers();
    }

    public final void setBorderWidth(Number number) {
        this.borderWidth = number;
        setChanged();
        notifyObservers();
    }

    public final void disableCrop() {
        this.crop = Boolean.FALSE;
        setChanged();
        notifyObservers();
    }

    public final void resetDistance() {
        this.distance = 10;
        setChanged();
        notifyObservers();
    }

    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        setChanged();
        notifyObservers();
    }

    /**
     * The field is set before addObserver runs, so a null point still lands in the field and then
     * throws, with no observers notified.
     */
    public final void setPoint(PointOptions pointOptions) {
        this.point = pointOptions;
        pointOptions.addObserver(this.b);
        setChanged();
        notifyObservers();
    }

    public final void setText(String str) {
        this.text = str;
        setChanged();
        notifyObservers();
    }

    public final void enableUseHTML() {
        this.useHTML = Boolean.TRUE;
        setChanged();
        notifyObservers();
    }
}
