/*
 * Exposes titleStyle, a shared composable built once around the
 * SyncScreens.installHealthConnectCard block.
 */
package app.sync.ui;

public abstract class TitleStyles
{
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(930369299, false,
            SyncScreens.installHealthConnectCard);

}
