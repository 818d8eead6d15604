package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class loads; each field wraps a ScreenLambdas or ItemLambdas lambda with a fixed
 * int key.
 */
public abstract class ButtonStyles {
    public static final ComposableLambdaImpl primaryTextStyle = new ComposableLambdaImpl(-1553627846, false, ScreenLambdas.emptyScene);
    public static final ComposableLambdaImpl secondaryTextStyle = new ComposableLambdaImpl(1254047192, false, ScreenLambdas.backIcon);
    public static final ComposableLambdaImpl accentTextStyle = new ComposableLambdaImpl(2142674378, false, ItemLambdas.largeSpacerItem);
}
