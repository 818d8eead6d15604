/*
 * Holds two shared ComposableLambdaImpl instances built once at class load: earnLambda wraps
 * ComposeIconTextLambda.VARIANT_ONE and burnLambda wraps VARIANT_TWO, each under its own fixed
 * key.
 */
package app.zallatro;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ZallaTroComposables {
    public static final ComposableLambdaImpl burnLambda;
    public static final ComposableLambdaImpl earnLambda;

    static {
        ComposeIconTextLambda composeIconTextLambda = ComposeIconTextLambda.VARIANT_ONE;
        earnLambda = new ComposableLambdaImpl(1783721066, false, composeIconTextLambda);

        ComposeIconTextLambda composeIconTextLambda2 = ComposeIconTextLambda.VARIANT_TWO;
        burnLambda = new ComposableLambdaImpl(-1168890271, false, composeIconTextLambda2);
    }
}
