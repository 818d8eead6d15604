package app.cart.ui;

import N0.a_2;

/**
 * Four shared instances, each built once around a different LazyItemContent2 item.
 */
public abstract class SlotsLambdaHolderSet {
    public static final a_2 primaryLambda = new a_2(337249796, false, LazyItemContent2.eightDpSpacerItem);
    public static final a_2 secondaryLambda = new a_2(-1895531871, false, LazyItemContent2.sixteenDpSpacerItem);
    public static final a_2 tertiaryLambda = new a_2(223519104, false, LazyItemContent2.saveAsButtonItem);
    public static final a_2 quaternaryLambda = new a_2(166653758, false, LazyItemContent2.defaultSpacerItem);
}
