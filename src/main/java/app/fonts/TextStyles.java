package app.fonts;

import app.util.AppUtils;

import E1.Font;

import E1.FontListFontFamily;

import E1.FontWeight;

import z1.TextStyle;

/**
 * Every style is built once at class load from a single Inter family; sizes and line heights come
 * in pairs.
 */
public abstract class TextStyles {

    public static final TextStyle regularTextStyle;
    public static final TextStyle mediumTextStyle;
    public static final TextStyle boldTextStyle;
    public static final TextStyle smallTextStyle;
    public static final TextStyle captionTextStyle;
    public static final TextStyle titleTextStyle;
    public static final TextStyle subtitleTextStyle;
    public static final TextStyle headerTextStyle;
    public static final TextStyle labelTextStyle;
    public static final TextStyle linkTextStyle;
    public static final TextStyle buttonTextStyle;

    static {
        int certs = FontCertificates.com_google_android_gms_fonts_certs;
        F1.a_2 certificates = new F1.a_2(certs);

        // There is only one font, so styles differ only in weight, size, line height and spacing.
        Font font = new F1.b_2("Inter", certificates, FontWeight.e, 0, true);
        Font[] fonts = new Font[]{font};

        FontListFontFamily fontFamily = new FontListFontFamily(zp.l.W(fonts));
        TextStyle baseStyle = TextStyle.d;

        FontWeight regular = FontWeight.i;
        // Size and line height are packed into longs before use; here they are 28 and 36.
        long defaultSize = AppUtils.packInt(28);
        long lineHeight = AppUtils.packInt(36);

        regularTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        FontWeight medium = FontWeight.l_3;
        defaultSize = AppUtils.packInt(20);
        lineHeight = AppUtils.packInt(28);

        mediumTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(20);
        lineHeight = AppUtils.packInt(28);

        TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(24);
        lineHeight = AppUtils.packInt(32);

        TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(34);
        lineHeight = AppUtils.packInt(44);

        // Uses the regular weight, not bold, at 34 over 44.
        boldTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(13);
        lineHeight = AppUtils.packInt(20);

        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        FontWeight semiBold = FontWeight.j;
        defaultSize = AppUtils.packInt(14);
        lineHeight = AppUtils.packInt(20);

        TextStyle.a(baseStyle, 0L, defaultSize, semiBold, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(11);
        lineHeight = AppUtils.packInt(16);

        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        FontWeight bold = FontWeight.m;
        defaultSize = AppUtils.packInt(11);
        lineHeight = AppUtils.packInt(16);

        TextStyle.a(baseStyle, 0L, defaultSize, bold, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(10);
        lineHeight = AppUtils.packInt(16);

        // The letter spacing of 0.1 is packed the same way as the sizes.
        long letterSpacing = AppUtils.packDouble(0.1);

        // The mask 16645969 is 128 below the usual 16646097; this is the only call that passes a
        // non-zero letterSpacing.
        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, letterSpacing, 0, lineHeight, null, null, 16645969);

        defaultSize = AppUtils.packInt(14);
        lineHeight = AppUtils.packInt(20);

        smallTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(14);
        lineHeight = AppUtils.packInt(20);

        // Matches smallTextStyle except for the medium weight.
        captionTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(16);
        lineHeight = AppUtils.packInt(24);

        titleTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        subtitleTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(16);
        lineHeight = AppUtils.packInt(24);

        // Matches titleTextStyle except for the medium weight.
        headerTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        // Same size, line height and weight as subtitleTextStyle, so the two are equal in value
        // but separate objects.
        labelTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        // Matches labelTextStyle except for the medium weight.
        linkTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(15);
        lineHeight = AppUtils.packInt(24);

        TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(15);
        lineHeight = AppUtils.packInt(24);

        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(13);
        lineHeight = AppUtils.packInt(20);

        // Regular weight at 13 over 20.
        buttonTextStyle = TextStyle.a(baseStyle, 0L, defaultSize, regular, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(13);
        lineHeight = AppUtils.packInt(20);

        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);

        defaultSize = AppUtils.packInt(16);
        lineHeight = AppUtils.packInt(20);

        TextStyle.a(baseStyle, 0L, defaultSize, medium, new E1.x_2(0), fontFamily, 0L, 0, lineHeight, null, null, 16646097);
    }
}
