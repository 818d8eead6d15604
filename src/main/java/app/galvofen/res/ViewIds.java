/*
 * Integer ids of the dismiss button and the two disclaimer text views.
 */
package app.galvofen.res;

public abstract class ViewIds {
    public static final int buttonDismiss = 2131362129;
    public static final int textDisclaimer = 2131364214;
    public static final int textDisclaimerContainer = 2131364215;
}
