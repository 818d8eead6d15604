/*
 * Stateless PassUiState case that declares no fields; use the shared INSTANCE.
 */
package app.health;

public final class StatelessAlpha extends PassUiState {
    public static final StatelessAlpha INSTANCE = new StatelessAlpha();
}
