/*
 * Wraps one nullable Boolean flag, written as enabled next to the wrapper id. Both kinds build the
 * same map and setEnabled acts the same for each, so kind only tells instances apart. A null flag
 * leaves the key out, and the map then holds only _wrapperID.
 */
package chart.options;

import java.util.HashMap;

public final class EnabledOptions extends com.highsoft.highcharts.core.HIFoundation {
    public Boolean enabled;
    public final int kind;

    public EnabledOptions(int kind) {
        this.kind = kind;
    }

    @Override // com.highsoft.highcharts.core.HIFoundation
    public final HashMap b() {
        switch (this.kind) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("_wrapperID", this.a);
                // Boolean.FALSE is still written. Only null leaves the key out.
                if (this.enabled != null) {
                    hashMap.put("enabled", this.enabled);
                }
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("_wrapperID", this.a);
                if (this.enabled != null) {
                    hashMap2.put("enabled", this.enabled);
                }
                return hashMap2;
        }
    }

    public final void setEnabled(Boolean bool) {
        // Both kinds store the given value, so after this call the map carries it.
        switch (this.kind) {
            case 0:
                this.enabled = bool;
                setChanged();
                notifyObservers();
                return;
            default:
                this.enabled = bool;
                setChanged();
                notifyObservers();
                return;
        }
    }

    /**
     * The boolean argument is not stored, so enabled stays null until setEnabled is called.
     */
    public EnabledOptions(boolean z, int kind) {
        this.kind = kind;
    }
}
