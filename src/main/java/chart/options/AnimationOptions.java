/*
 * Holds one untyped value that b() turns into a map with the wrapper id, and kind decides its
 * shape. Kind 0 reads the value as a Number written under duration. Every other kind reads it as
 * an AreaOptions written under area through its buildMap. Each setter stores the value and then
 * calls setChanged and notifyObservers.
 */
package chart.options;

import java.util.HashMap;

public final class AnimationOptions extends com.highsoft.highcharts.core.HIFoundation {
    public Object value;
    public final int kind;

    public AnimationOptions(int kind) {
        this.kind = kind;
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("_wrapperID", this.a);
                if (((Number) this.value) != null) {
                    hashMap.put("duration", (Number) this.value);
                }
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("_wrapperID", this.a);
                if (((AreaOptions) this.value) != null) {
                    hashMap2.put("area", ((AreaOptions) this.value).buildMap());
                }
                return hashMap2;
        }
    }

    public final void setArea(AreaOptions areaOptions) {
        this.value = areaOptions;
        // Subscribes this.b to the area options, so later changes made there are reported to it,
        // not only this assignment.
        areaOptions.addObserver(this.b);
        setChanged();
        notifyObservers();
    }

    public final void resetDuration() {
        // Stores the Integer 1000, which only the kind-0 branch of b() reads as a Number.
        this.value = 1000;
        setChanged();
        notifyObservers();
    }
}
