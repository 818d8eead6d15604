package app.health;

/**
 * Declares no fields of its own; one shared instance serves every caller.
 */
public final class StatelessGamma extends ClickListener3 {
    public static final StatelessGamma INSTANCE = new StatelessGamma();
}
