/*
 * Two shared composables built once: primaryStyle wraps UnserviceableLocationItem.instance and
 * secondaryStyle wraps the LocationScreens.selectNewLocation block.
 */
package ui.location;

public abstract class ThemeStyles
{
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-324625357, false,
            UnserviceableLocationItem.instance);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-365032449, false,
            LocationScreens.selectNewLocation);
}
