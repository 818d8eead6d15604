package app.sync.ui;

public abstract class TopBarStyles
{
    /**
     * Each holder is built once at class load from a fixed key and lambda.
     */
    public static final N0.a_2 topBarStyleFirst = new N0.a_2(-417819951, false,
            SyncScreens.pageContent);
    public static final N0.a_2 topBarStyleSecond = new N0.a_2(2139135955, false,
            SyncScreens.skipButton);
    public static final N0.a_2 topBarStyleThird = new N0.a_2(-1838134928, false,
            SyncScreens.googleFitCard);
}
