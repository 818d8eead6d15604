package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderStyles {
    /**
     * Built once at class load around ItemLambdas.smallSpacerItem, with a fixed key.
     */
    public static final ComposableLambdaImpl headerStyle = new ComposableLambdaImpl(-1105358814, false, ItemLambdas.smallSpacerItem);
}
