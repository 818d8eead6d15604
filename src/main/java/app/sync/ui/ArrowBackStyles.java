/*
 * Holds one shared composable, arrowBackStyle, whose body is ComposeNavigationLambda.INSTANCE_0,
 * the back-arrow image.
 */
package app.sync.ui;

public abstract class ArrowBackStyles
{
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl arrowBackStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1661958208, false,
            ComposeNavigationLambda.INSTANCE_0);
}
