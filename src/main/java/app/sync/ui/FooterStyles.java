package app.sync.ui;

public abstract class FooterStyles
{
    /**
     * Built once at class load from a fixed key and its lambda.
     */
    public static final N0.a_2 footerStyle = new N0.a_2(-1648071141, false,
            SyncScreens.syncHealthDataCard);
}
