/*
 * Untracked shared lambda over AboutScreenLambda.INSTANCE_COUPON; CouponCodeField passes it as a
 * slot to s8.b.
 */
package app.cart.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SlotsLambdaHolderD {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(2131784597, false, AboutScreenLambda.INSTANCE_COUPON);
}
