/*
 * Exposes a single static composable lambda wrapping BodyCaptionContent.BODY, created once at
 * class load.
 */
package app.gartelin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BodyTextStyles {
    public static final ComposableLambdaImpl bodyStyle = new ComposableLambdaImpl(881018300, false, BodyCaptionContent.BODY);

}
