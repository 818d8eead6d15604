/*
 * Three shared composables: the first wraps ComposeNavigationLambda.INSTANCE_1, whose body only
 * runs the skip check, and the other two wrap the SyncScreens syncNowButton and turnOffSyncingCard
 * blocks.
 */
package app.sync.ui;

public abstract class ContentStyles
{
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentStyleFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1542266668, false,
            ComposeNavigationLambda.INSTANCE_1);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentStyleSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(1992014474, false,
            SyncScreens.syncNowButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentStyleThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(770630927, false,
            SyncScreens.turnOffSyncingCard);
}
