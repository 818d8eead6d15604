/*
 * Integer ids of string resources: dialog buttons, a permission rationale message, SDK disclaimer
 * text and URL, SDK variant and version labels, and a logo.
 */
package app.galvofen.res;

public abstract class StringIds {
    public static final int cancel = 2132017612;
    public static final int ok = 2132018987;
    public static final int permission_rationale_msg = 2132019042;
    public static final int sdk_disclaimer_text = 2132019271;
    public static final int sdk_disclaimer_url = 2132019272;
    public static final int sdk_variant = 2132019273;
    public static final int sdk_variant_version = 2132019274;
    public static final int tc_logo = 2132019508;
}
