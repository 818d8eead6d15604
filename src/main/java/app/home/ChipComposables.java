/*
 * Holds two static composable lambda wrappers built once at class load, both around content
 * objects from SectionContentLambda2.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ChipComposables {
    public static final ComposableLambdaImpl chipLambda1 = new ComposableLambdaImpl(-637779330, false, SectionContentLambda2.CHIP_FIRST);
    public static final ComposableLambdaImpl chipLambda2 = new ComposableLambdaImpl(1843395263, false, SectionContentLambda2.CHIP_SECOND);
}
