package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once at class load; each field wraps the named ItemLambdas or ScreenLambdas lambda, such as
 * the delete dialogs, with a fixed key.
 */
public abstract class CardStyles {
    public static final ComposableLambdaImpl titleStyle = new ComposableLambdaImpl(1535186469, false, ItemLambdas.yesButton);
    public static final ComposableLambdaImpl subtitleStyle = new ComposableLambdaImpl(1748803555, false, ItemLambdas.noButton);
    public static final ComposableLambdaImpl bodyStyle = new ComposableLambdaImpl(1623915454, false, ScreenLambdas.confirmDeleteDialog);
    public static final ComposableLambdaImpl captionStyle = new ComposableLambdaImpl(-416759651, false, ScreenLambdas.confirmFileDeleteDialog);
    public static final ComposableLambdaImpl labelStyle = new ComposableLambdaImpl(1952750840, false, ScreenLambdas.uploadSection);
}
