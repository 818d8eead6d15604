package app.ui6;

import N0.ComposableLambda;

public abstract class HeaderStyles {
    /**
     * Built once at class load around ItemParts.smallSpacerItem, with a fixed key.
     */
    public static final ComposableLambda headerStyle = new ComposableLambda(-1105358814, false, ItemParts.smallSpacerItem);
}
