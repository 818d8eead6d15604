/*
 * Exposes a constant $stable int field whose value is 0.
 */
package app.tracking;

public abstract class StabilityMarker {
    public static final int $stable = 0;
}
