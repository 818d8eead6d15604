package ui.location;

public abstract class FooterStyleHolder
{
    /**
     * Exposes footerStyle, a shared composable built once around the
     * LocationScreens.searchLocation block.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(564604985, false,
            LocationScreens.searchLocation);

}
