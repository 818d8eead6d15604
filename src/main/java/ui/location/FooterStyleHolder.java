package ui.location;

public abstract class FooterStyleHolder
{
    /**
     * Built once at class load from a fixed key and its lambda.
     */
    public static final N0.a_2 footerStyle = new N0.a_2(564604985, false,
            LocationScreens.searchLocation);

}
