/*
 * Exposes a single static composable lambda wrapping BodyCaptionContent.CAPTION, created once at
 * class load.
 */
package app.gartelin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CaptionTextStyles {
    public static final ComposableLambdaImpl captionStyle = new ComposableLambdaImpl(-905137926, false, BodyCaptionContent.CAPTION);

}
