/*
 * Exposes a $stable int that a static initializer sets to 0.
 */
package app.tracking;

public abstract class StabilityConstant {
    public static final int $stable;

    static {
        $stable = 0;
    }
}
