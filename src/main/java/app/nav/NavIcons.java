/*
 * Builds eight composable icon lambdas once, at class load, by wrapping each NavIconContent
 * constant in a ComposableLambdaImpl. The static fields give two variants each for Home, Records,
 * Abha and Profile. The class is abstract and has only static members, so it is not instantiated
 * directly.
 */
package app.nav;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavIcons {
    public static final ComposableLambdaImpl abhaIcon1;
    public static final ComposableLambdaImpl abhaIcon2;
    public static final ComposableLambdaImpl homeIcon1;
    public static final ComposableLambdaImpl homeIcon2;
    public static final ComposableLambdaImpl profileIcon1;
    public static final ComposableLambdaImpl profileIcon2;
    public static final ComposableLambdaImpl recordsIcon1;
    public static final ComposableLambdaImpl recordsIcon2;

    static {
        NavIconContent navIconContent = NavIconContent.HOME_ICON_1;
        // The first argument is the lambda's composition key, a distinct fixed number for each of
        // the eight; the second, false, turns tracking off.
        homeIcon1 = new ComposableLambdaImpl(559837752, false, navIconContent);
        NavIconContent navIconContent2 = NavIconContent.HOME_ICON_2;
        homeIcon2 = new ComposableLambdaImpl(619058489, false, navIconContent2);
        NavIconContent navIconContent3 = NavIconContent.RECORDS_ICON_1;
        recordsIcon1 = new ComposableLambdaImpl(-1095754847, false, navIconContent3);
        NavIconContent navIconContent4 = NavIconContent.RECORDS_ICON_2;
        recordsIcon2 = new ComposableLambdaImpl(-2082337536, false, navIconContent4);
        NavIconContent navIconContent5 = NavIconContent.ABHA_ICON_1;
        abhaIcon1 = new ComposableLambdaImpl(1908326301, false, navIconContent5);
        NavIconContent navIconContent6 = NavIconContent.ABHA_ICON_2;
        abhaIcon2 = new ComposableLambdaImpl(1967547038, false, navIconContent6);
        NavIconContent navIconContent7 = NavIconContent.PROFILE_ICON_1;
        profileIcon1 = new ComposableLambdaImpl(-1991916774, false, navIconContent7);
        NavIconContent navIconContent8 = NavIconContent.PROFILE_ICON_2;
        profileIcon2 = new ComposableLambdaImpl(1316467833, false, navIconContent8);
    }
}
