/*
 * Exposes footerStyle, a shared composable built once around the SyncScreens.syncHealthDataCard
 * block.
 */
package app.sync.ui;

public abstract class FooterStyles
{
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1648071141, false,
            SyncScreens.syncHealthDataCard);
}
