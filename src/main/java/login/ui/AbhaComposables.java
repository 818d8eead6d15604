/*
 * Holds one shared ComposableLambdaImpl, built at class load, that wraps CardContent.INSTANCE
 * under a fixed key.
 */
package login.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AbhaComposables {
    public static final ComposableLambdaImpl abhaLambda;

    static {
        CardContent cardContent = CardContent.INSTANCE;
        abhaLambda = new ComposableLambdaImpl(-1688770901, false, cardContent);
    }
}
