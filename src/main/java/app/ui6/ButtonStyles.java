package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once when the class loads; each field wraps a ScreenParts or ItemParts lambda with a fixed
 * int key.
 */
public abstract class ButtonStyles {
    public static final ComposableLambdaImpl primaryTextStyle = new ComposableLambdaImpl(-1553627846, false, ScreenParts.emptyScene);
    public static final ComposableLambdaImpl secondaryTextStyle = new ComposableLambdaImpl(1254047192, false, ScreenParts.backIcon);
    public static final ComposableLambdaImpl accentTextStyle = new ComposableLambdaImpl(2142674378, false, ItemParts.largeSpacerItem);
}
