package app.ui.widget;

public abstract class ShareIconLambdas {
    /**
     * shareBrandLambdaAlt wraps kind 3 (icon) and shareNowLambdaAlt wraps kind 2 (text).
     */
    public static final composition.ComposableLambdaImpl shareBrandLambdaAlt = new composition.ComposableLambdaImpl(114895896, false, ShareButtonContent.shareIconAlt);
    public static final composition.ComposableLambdaImpl shareNowLambdaAlt = new composition.ComposableLambdaImpl(542165625, false, ShareButtonContent.shareTextAlt);
}
