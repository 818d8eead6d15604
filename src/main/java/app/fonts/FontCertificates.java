/*
 * Integer resource ids for the certificate arrays of the Google Play services font provider. The
 * unsuffixed one is what TextStyles passes to GoogleFont.Provider.
 */
package app.fonts;

public abstract class FontCertificates {

    public static final int com_google_android_gms_fonts_certs;
    public static final int com_google_android_gms_fonts_certs_dev = 2130903047;
    public static final int com_google_android_gms_fonts_certs_prod = 2130903048;

    static {
        com_google_android_gms_fonts_certs = 2130903046;
    }
}
