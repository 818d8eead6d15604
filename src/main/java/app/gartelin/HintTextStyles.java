/*
 * Exposes a single static composable lambda wrapping LabelHintContent.HINT, created once at class
 * load.
 */
package app.gartelin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HintTextStyles {
    public static final ComposableLambdaImpl hintStyle = new ComposableLambdaImpl(-392893466, false, LabelHintContent.HINT);

}
