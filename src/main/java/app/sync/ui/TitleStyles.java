package app.sync.ui;

public abstract class TitleStyles
{
    /**
     * Built once at class load from a fixed key and its lambda.
     */
    public static final N0.a_2 titleStyle = new N0.a_2(930369299, false,
            SyncScreens.installHealthConnectCard);

}
