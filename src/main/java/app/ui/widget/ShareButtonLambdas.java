package app.ui.widget;

public abstract class ShareButtonLambdas {
    /**
     * shareBrandLambda wraps kind 1 (icon) and shareNowLambda wraps kind 0 (text).
     */
    public static final composition.ComposableLambdaImpl shareBrandLambda = new composition.ComposableLambdaImpl(1338119856, false, ShareButtonContent.shareIcon);
    public static final composition.ComposableLambdaImpl shareNowLambda = new composition.ComposableLambdaImpl(72049071, false, ShareButtonContent.INSTANCE);
}
