/*
 * Holds one shared ComposableLambdaImpl, built once when the class loads, that wraps
 * ComposeIconTextLambda.VARIANT_ZERO under a fixed key.
 */
package app.zallatro;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EarnComposables {
    public static final ComposableLambdaImpl earnLambda;

    static {
        ComposeIconTextLambda composeIconTextLambda = ComposeIconTextLambda.VARIANT_ZERO;
        earnLambda = new ComposableLambdaImpl(1941453743, false, composeIconTextLambda);
    }
}
