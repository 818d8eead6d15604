/*
 * Another stateless PassUiState case that declares no fields; use INSTANCE.
 */
package app.health;

public final class StatelessBeta extends PassUiState {
    public static final StatelessBeta INSTANCE = new StatelessBeta();
}
