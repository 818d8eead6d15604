/*
 * Stateless PaymentSideEventState case that declares no fields; use INSTANCE.
 */
package app.health;

public final class StatelessGamma extends PaymentSideEventState {
    public static final StatelessGamma INSTANCE = new StatelessGamma();
}
