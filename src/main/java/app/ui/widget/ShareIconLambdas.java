/*
 * Holds the alternate composable lambdas for the brand icon (kind 3) and share-now text (kind 2).
 * Each has its own key distinct from ShareButtonLambdas.
 */
package app.ui.widget;

public abstract class ShareIconLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareBrandLambdaAlt = new androidx.compose.runtime.internal.ComposableLambdaImpl(114895896, false, ShareButtonContent.shareIconAlt);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareNowLambdaAlt = new androidx.compose.runtime.internal.ComposableLambdaImpl(542165625, false, ShareButtonContent.shareTextAlt);
}
