package app.sync.ui;

public abstract class ContentStyles
{
    /**
     * Built once at class load; the first wraps the empty ComposeNavigationLambda id.
     */
    public static final N0.a_2 contentStyleFirst = new N0.a_2(1542266668, false,
            ComposeNavigationLambda.INSTANCE_1);
    public static final N0.a_2 contentStyleSecond = new N0.a_2(1992014474, false,
            SyncScreens.syncNowButton);
    public static final N0.a_2 contentStyleThird = new N0.a_2(770630927, false,
            SyncScreens.turnOffSyncingCard);
}
