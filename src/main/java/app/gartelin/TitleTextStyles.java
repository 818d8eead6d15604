/*
 * Exposes a single static composable lambda wrapping TitleContent.TITLE, created once at class
 * load.
 */
package app.gartelin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TitleTextStyles {
    public static final ComposableLambdaImpl titleStyle = new ComposableLambdaImpl(-349134275, false, TitleContent.TITLE);

}
