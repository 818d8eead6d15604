/*
 * Immutable pairing of a visibility flag with a two-argument spec function.
 */
package animation;

import kotlin.jvm.functions.Function2;

public final class VisibilityChange {
    public final boolean visible;
    public final Function2 spec;

    public VisibilityChange(boolean visible, Function2 spec) {
        this.visible = visible;
        this.spec = spec;
    }
}
