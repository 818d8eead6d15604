/*
 * Generic series options in which kind only picks the type string set at construction. For every
 * kind, b() returns the base SeriesOptions map.
 */
package chart.options;

import java.util.HashMap;

public final class SeriesTypeOptions extends SeriesOptions {
    public final int kind;

    public SeriesTypeOptions(int kind) {
        super();
        this.kind = kind;
        // Kind 1 gives column, 2 gives line and 3 gives scatter. Any other value, such as 0 or -1,
        // gives bar.
        if (kind == 1) {
            setType("column");
            return;
        }
        if (kind == 2) {
            setType("line");
        } else if (kind != 3) {
            setType("bar");
        } else {
            setType("scatter");
        }
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                // All four branches return super.buildMap(), so the type set in the constructor is
                // the only thing that differs between kinds.
                hashMap = super.buildMap();
                return hashMap;
            case 1:
                HashMap hashMap2 = new HashMap();
                hashMap2 = super.buildMap();
                return hashMap2;
            case 2:
                HashMap hashMap3 = new HashMap();
                hashMap3 = super.buildMap();
                return hashMap3;
            default:
                HashMap hashMap4 = new HashMap();
                hashMap4 = super.buildMap();
                return hashMap4;
        }
    }
}
