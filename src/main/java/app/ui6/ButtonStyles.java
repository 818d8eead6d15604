package app.ui6;

import N0.ComposableLambda;

/**
 * Built once when the class loads; each field wraps a ScreenParts or ItemParts lambda with a fixed
 * int key.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda primaryTextStyle = new ComposableLambda(-1553627846, false, ScreenParts.emptyScene);
    public static final ComposableLambda secondaryTextStyle = new ComposableLambda(1254047192, false, ScreenParts.backIcon);
    public static final ComposableLambda accentTextStyle = new ComposableLambda(2142674378, false, ItemParts.largeSpacerItem);
}
