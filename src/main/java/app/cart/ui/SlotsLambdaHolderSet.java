/*
 * Four shared, untracked ComposableLambdaImpl instances, each with its own fixed key, wrap four
 * LazyItemContent2 entries; all are created once when the class loads and reused by every caller.
 */
package app.cart.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SlotsLambdaHolderSet {
    public static final ComposableLambdaImpl primaryLambda = new ComposableLambdaImpl(337249796, false, LazyItemContent2.eightDpSpacerItem);
    public static final ComposableLambdaImpl secondaryLambda = new ComposableLambdaImpl(-1895531871, false, LazyItemContent2.sixteenDpSpacerItem);
    public static final ComposableLambdaImpl tertiaryLambda = new ComposableLambdaImpl(223519104, false, LazyItemContent2.saveAsButtonItem);
    public static final ComposableLambdaImpl quaternaryLambda = new ComposableLambdaImpl(166653758, false, LazyItemContent2.defaultSpacerItem);
}
