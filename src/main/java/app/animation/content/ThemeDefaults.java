/*
 * Holds one shared composable lambda wrapping CharacterContentRenderer.DEFAULT_CONTENT, created
 * once when the class loads.
 */
package app.animation.content;

public abstract class ThemeDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DEFAULT_THEME =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1067196922, false, CharacterContentRenderer.DEFAULT_CONTENT);
}
