package app.cart.ui;

import N0.a_2;

/**
 * Shared instance wrapping AboutScreenLambda.INSTANCE_COUPON. CouponCodeField passes it to s8.b.
 */
public abstract class SlotsLambdaHolderD {
    public static final a_2 composableLambda = new a_2(2131784597, false, AboutScreenLambda.INSTANCE_COUPON);
}
