/*
 * Abstract base whose only member is the constant $stable, set to 0.
 */
package explore.model;

public abstract class StabilityMarker {
    public static final int $stable = 0;
}
