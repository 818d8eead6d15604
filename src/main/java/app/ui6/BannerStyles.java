package app.ui6;

import N0.ComposableLambda;

public abstract class BannerStyles {
    /**
     * Built once at class load around ItemParts.defaultItem, with a fixed key.
     */
    public static final ComposableLambda bannerStyle = new ComposableLambda(-98846361, false, ItemParts.defaultItem);
}
