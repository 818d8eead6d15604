/*
 * Three untyped slots, labels, enabled and labelOptions, are written under different keys
 * depending on kind. Kind 0 writes labels as a list, enabled as crop and labelOptions as a nested
 * map. Kind 1 writes symbol, radius and enabled, and kind 2 writes from, color and to. Every other
 * kind writes animation, formatter and enabled. b() builds the kind 0 and kind 2 shapes itself and
 * passes the rest to buildMap. Setters only fill slots, so callers must use the setters that match
 * the instance's kind.
 */
package chart.options;

import com.highsoft.highcharts.common.HIColor;

import java.util.ArrayList;
import java.util.HashMap;

public final class SeriesLabelOptions extends com.highsoft.highcharts.core.HIFoundation {
    public final int kind;
    /**
     * Holds an ArrayList for kind 0, a symbol String for kind 1, a from Number for kind 2, and an
     * HIFunction formatter for other kinds.
     */
    public Object labels;
    /**
     * Holds the crop Boolean for kind 0, the enabled Boolean for kind 1, an HIColor for kind 2,
     * and the animation Boolean for other kinds.
     */
    public Object enabled;
    /**
     * Holds nested LabelOptions for kind 0, the radius for kind 1, the to Number for kind 2, and
     * the enabled Boolean for other kinds.
     */
    public Object labelOptions;

    public SeriesLabelOptions(int kind) {
        this.kind = kind;
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("_wrapperID", this.a);
                if (((ArrayList) this.labels) != null) {
                    ArrayList arrayList = new ArrayList();
                    // Each HIFoundation element is replaced by its own b() map, and any other
                    // element is copied as it is. For example, [an HIFoundation, "x"] becomes [its
                    // b() map, "x"]. A null element fails instanceof and is added as null.
                    for (Object obj : (ArrayList) this.labels) {
                        if (obj instanceof com.highsoft.highcharts.core.HIFoundation) {
                            arrayList.add(((com.highsoft.highcharts.core.HIFoundation) obj).b());
                        } else {
                            arrayList.add(obj);
                        }
                    }
                    hashMap.put("labels", arrayList);
                }
                if (((Boolean) this.enabled) != null) {
                    // In this shape the enabled slot is written under crop, and enableCrop and
                    // disableCrop fill it.
                    hashMap.put("crop", (Boolean) this.enabled);
                }
                if (((LabelOptions) this.labelOptions) != null) {
                    // Nested LabelOptions are written through their buildMap. setLabelOptions also
                    // subscribes this.b to them.
                    hashMap.put("labelOptions", ((LabelOptions) this.labelOptions).buildMap());
                }
                return hashMap;
            case 1:
                // Kind 1 has no shape of its own here. buildMap handles it in its case 1 branch.
                return buildMap();
            case 2:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("_wrapperID", this.a);
                if (((Number) this.labels) != null) {
                    hashMap2.put("from", (Number) this.labels);
                }
                if (((HIColor) this.enabled) != null) {
                    // The color is converted with toValue before it is stored. setColor fills this
                    // slot.
                    hashMap2.put("color", ((HIColor) this.enabled).toValue());
                }
                if (((Number) this.labelOptions) != null) {
                    hashMap2.put("to", (Number) this.labelOptions);
                }
                return hashMap2;
            default:
                // Any kind other than 0, 1 or 2, including a negative one, falls through to the
                // default branch of buildMap.
                return buildMap();
        }
    }

    /**
     * Only has a kind-1 shape and a default shape. When kinds 0 and 2 call it directly they also
     * get the default shape, so only b() gives them their own keys.
     */
    public final HashMap buildMap() {
        switch (this.kind) {
            case 1:
                HashMap hashMap = new HashMap();
                hashMap.put("_wrapperID", this.a);
                if (((String) this.labels) != null) {
                    hashMap.put("symbol", (String) this.labels);
                }
                if (((Number) this.labelOptions) != null) {
                    hashMap.put("radius", (Number) this.labelOptions);
                }
                if (((Boolean) this.enabled) != null) {
                    hashMap.put("enabled", (Boolean) this.enabled);
                }
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("_wrapperID", this.a);
                if (((Boolean) this.enabled) != null) {
                    // In the default shape the enabled slot is written as animation, not as
                    // enabled.
                    hashMap2.put("animation", (Boolean) this.enabled);
                }
                if (((com.highsoft.highcharts.core.HIFunction) this.labels) != null) {
                    hashMap2.put("formatter", (com.highsoft.highcharts.core.HIFunction) this.labels);
                }
                if (((Boolean) this.labelOptions) != null) {
                    hashMap2.put("enabled", (Boolean) this.labelOptions);
                }
                return hashMap2;
        }
    }

    /**
     * Fills the slot that kind 0 reads as crop. Kind 1 reads the same slot as enabled, and the
     * default shape reads it as animation.
     */
    public final void enableCrop() {
        this.enabled = Boolean.TRUE;
        setChanged();
        notifyObservers();
    }

    /**
     * Fills the slot that kind 2 reads as color. Every other kind casts that slot to Boolean.
     */
    public final void setColor(HIColor chartDataLabelOptions) {
        this.enabled = chartDataLabelOptions;
        setChanged();
        notifyObservers();
    }

    public final void disableCrop() {
        this.enabled = Boolean.FALSE;
        setChanged();
        notifyObservers();
    }

    public final void setEnabled(Boolean bool) {
        // Kind 1 stores the value in enabled. All other kinds store it in labelOptions, which the
        // default shape writes as enabled.
        switch (this.kind) {
            case 1:
                this.enabled = bool;
                setChanged();
                notifyObservers();
                return;
            default:
                this.labelOptions = bool;
                setChanged();
                notifyObservers();
                return;
        }
    }

    public final void setFormatter(com.highsoft.highcharts.core.HIFunction function) {
        this.labels = function;
        setChanged();
        notifyObservers();
    }

    /**
     * Fills the labels slot, which kind 2 reads as from. setFormatter, setLabels and setSymbol
     * fill the same slot for the other shapes.
     */
    public final void setFrom(Float f) {
        this.labels = f;
        setChanged();
        notifyObservers();
    }

    /**
     * Besides storing the options, subscribes this.b to them so that their later changes are
     * reported to it.
     */
    public final void setLabelOptions(LabelOptions labelOptions) {
        this.labelOptions = labelOptions;
        labelOptions.addObserver(this.b);
        setChanged();
        notifyObservers();
    }

    public final void setLabels(ArrayList arrayList) {
        this.labels = arrayList;
        setChanged();
        notifyObservers();
    }

    /**
     * Resets the labelOptions slot to the Integer 6, which kind 1 reads as radius.
     */
    public final void resetRadius() {
        this.labelOptions = 6;
        setChanged();
        notifyObservers();
    }

    public final void setSymbol(String str) {
        this.labels = str;
        setChanged();
        notifyObservers();
    }

    /**
     * Fills the same slot as resetRadius, setEnabled (outside kind 1) and setLabelOptions, so the
     * last of these calls decides what the slot holds.
     */
    public final void setRadius(Float f) {
        this.labelOptions = f;
        setChanged();
        notifyObservers();
    }

    /**
     * The boolean argument is not stored, so all three slots start null.
     */
    public SeriesLabelOptions(boolean z, int kind) {
        this.kind = kind;
    }
}
