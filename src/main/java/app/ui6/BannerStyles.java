/*
 * Holds one composable lambda, built at class load, that wraps ItemParts.defaultItem under a fixed
 * key.
 */
package app.ui6;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BannerStyles {
    public static final ComposableLambdaImpl bannerStyle = new ComposableLambdaImpl(-98846361, false, ItemParts.defaultItem);
}
