package app.ui6;

import N0.ComposableLambda;

/**
 * Built once at class load; each field wraps the named ItemParts or ScreenParts lambda, such as
 * the delete dialogs, with a fixed key.
 */
public abstract class CardStyles {
    public static final ComposableLambda titleStyle = new ComposableLambda(1535186469, false, ItemParts.yesButton);
    public static final ComposableLambda subtitleStyle = new ComposableLambda(1748803555, false, ItemParts.noButton);
    public static final ComposableLambda bodyStyle = new ComposableLambda(1623915454, false, ScreenParts.confirmDeleteDialog);
    public static final ComposableLambda captionStyle = new ComposableLambda(-416759651, false, ScreenParts.confirmFileDeleteDialog);
    public static final ComposableLambda labelStyle = new ComposableLambda(1952750840, false, ScreenParts.uploadSection);
}
