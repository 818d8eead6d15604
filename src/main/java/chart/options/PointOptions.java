/*
 * Point options turned into a map of the wrapper id plus x, xAxis, y and yAxis, each only when
 * non-null. b() and buildMap return the same shape. Coordinates take any Number, while the two
 * axis fields can only be reset to 0 here. Every setter notifies observers after storing.
 */
package chart.options;

import java.util.HashMap;

public final class PointOptions extends com.highsoft.highcharts.core.HIFoundation {
    public Number x;
    public Object xAxis;
    public Number y;
    public Object yAxis;

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        return buildMap();
    }

    public final HashMap buildMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("_wrapperID", this.a);
        // Each field is read into a local once and then null-checked. Zero values are kept, since
        // only null is skipped.
        Number number = this.x;
        if (number != null) {
            hashMap.put("x", number);
        }
        Object obj = this.xAxis;
        if (obj != null) {
            hashMap.put("xAxis", obj);
        }
        Number number2 = this.y;
        if (number2 != null) {
            hashMap.put("y", number2);
        }
        Object obj2 = this.yAxis;
        if (obj2 != null) {
            hashMap.put("yAxis", obj2);
        }
        return hashMap;
    }

    public final void setX(Number number) {
        this.x = number;
        setChanged();
        notifyObservers();
    }

    public final void resetXAxis() {
        // Stores the Integer 0, which buildMap writes under xAxis as it is.
        this.xAxis = 0;
        setChanged();
        notifyObservers();
    }

    public final void setY(Number number) {
        this.y = number;
        setChanged();
        notifyObservers();
    }

    public final void resetYAxis() {
        this.yAxis = 0;
        setChanged();
        notifyObservers();
    }
}
