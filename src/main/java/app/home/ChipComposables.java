package app.home;

import composable.ComposableLambda;

/**
 * Chip lambdas created once on class load and shared by all callers.
 */
public abstract class ChipComposables {
    public static final ComposableLambda chipLambda1 = new ComposableLambda(-637779330, false, SectionContentLambda2.CHIP_FIRST);
    public static final ComposableLambda chipLambda2 = new ComposableLambda(1843395263, false, SectionContentLambda2.CHIP_SECOND);
}
