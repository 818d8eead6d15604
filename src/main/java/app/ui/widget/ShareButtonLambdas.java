/*
 * Holds the composable lambdas for the brand icon (kind 1) and share-now text (kind 0). Each has
 * its own fixed key and is created once at class load.
 */
package app.ui.widget;

public abstract class ShareButtonLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareBrandLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1338119856, false, ShareButtonContent.shareIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareNowLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(72049071, false, ShareButtonContent.INSTANCE);
}
