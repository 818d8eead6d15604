package ui.location;

public abstract class ThemeStyles
{
    /**
     * Built once at class load from fixed keys and lambdas.
     */
    public static final N0.a_2 primaryStyle = new N0.a_2(-324625357, false,
            UnserviceableLocationItem.instance);
    public static final N0.a_2 secondaryStyle = new N0.a_2(-365032449, false,
            LocationScreens.selectNewLocation);
}
