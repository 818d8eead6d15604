/*
 * Three shared composables created once at class load, each wrapping a SyncScreens block:
 * pageContent, skipButton and googleFitCard in that order, with tracking turned off for all three.
 */
package app.sync.ui;

public abstract class TopBarStyles
{
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarStyleFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(-417819951, false,
            SyncScreens.pageContent);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarStyleSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(2139135955, false,
            SyncScreens.skipButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl topBarStyleThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1838134928, false,
            SyncScreens.googleFitCard);
}
