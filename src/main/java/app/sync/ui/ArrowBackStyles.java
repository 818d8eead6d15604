package app.sync.ui;

public abstract class ArrowBackStyles
{
    /**
     * Built once at class load and shared by all uses of the back arrow.
     */
    public static final N0.a_2 arrowBackStyle = new N0.a_2(1661958208, false,
            ComposeNavigationLambda.INSTANCE_0);
}
