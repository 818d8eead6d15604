/*
 * Exposes a single static composable lambda wrapping LabelHintContent.LABEL, created once at class
 * load.
 */
package app.gartelin;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LabelTextStyles {
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(-707394592, false, LabelHintContent.LABEL);

}
