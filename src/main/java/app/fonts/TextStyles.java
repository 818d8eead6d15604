/*
 * Builds the app's Compose text styles once, when the class loads, all on one Inter font family
 * downloaded through the Google Play services font provider. Each style starts from the default
 * TextStyle and comes from TextStyleFactory.textStyle, given a weight, a font size and a line
 * height, with the last two as longs from AppUtils. The two size variables are reassigned before
 * every call, and all eleven public fields are set here and share one font family instance.
 */
package app.fonts;

import app.util.AppUtils;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.googlefonts.GoogleFont;

import app.typography.TextStyleFactory;

import kotlin.collections.CollectionsKt;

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
        // The authority and package name identify the Google Play services downloadable font
        // provider. certs is the resource id of the certificate array used to verify that
        // provider.
        GoogleFont.Provider certificates = new GoogleFont.Provider("com.google.android.gms.fonts", "com.google.android.gms", certs);

        // The family lists only this single Inter font at weight 400. The medium, semi-bold and
        // bold weights passed below are requested from that one-font family.
        Font font = TextStyleFactory.googleFont("Inter", certificates, FontWeight.Companion.getW400(), 0, true);
        Font[] fonts = new Font[]{font};

        FontListFontFamily fontFamily = new FontListFontFamily(CollectionsKt.listOf(fonts));
        // Every style below starts from this default TextStyle.
        TextStyle baseStyle = TextStyle.Companion.getDefault();

        FontWeight regular = FontWeight.Companion.getNormal();
        // Each pair below is written as font size and then line height. For example, 28 and 36
        // feed regularTextStyle.
        long defaultSize = AppUtils.packInt(28);
        long lineHeight = AppUtils.packInt(36);

        // regularTextStyle uses normal weight, size 28 and line height 36.
        regularTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        FontWeight medium = FontWeight.Companion.getMedium();
        defaultSize = AppUtils.packInt(20);
        lineHeight = AppUtils.packInt(28);

        // mediumTextStyle uses medium weight, size 20 and line height 28.
        mediumTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(20);
        lineHeight = AppUtils.packInt(28);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(24);
        lineHeight = AppUtils.packInt(32);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(34);
        lineHeight = AppUtils.packInt(44);

        // boldTextStyle takes the normal weight held in regular, at size 34 and line height 44.
        boldTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(13);
        lineHeight = AppUtils.packInt(20);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        FontWeight semiBold = FontWeight.Companion.getSemiBold();
        defaultSize = AppUtils.packInt(14);
        lineHeight = AppUtils.packInt(20);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, semiBold, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(11);
        lineHeight = AppUtils.packInt(16);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        FontWeight bold = FontWeight.Companion.getBold();
        defaultSize = AppUtils.packInt(11);
        lineHeight = AppUtils.packInt(16);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, bold, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(10);
        lineHeight = AppUtils.packInt(16);

        // This is the only nonzero letter spacing in the block. Its call also passes a final
        // integer that differs from every other call's.
        long letterSpacing = AppUtils.packDouble(0.1);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, letterSpacing, null, 0, lineHeight, 16645969);

        defaultSize = AppUtils.packInt(14);
        lineHeight = AppUtils.packInt(20);

        // smallTextStyle uses normal weight, size 14 and line height 20.
        smallTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(14);
        lineHeight = AppUtils.packInt(20);

        // captionTextStyle matches smallTextStyle's size and line height and differs only in
        // medium weight.
        captionTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(16);
        lineHeight = AppUtils.packInt(24);

        // titleTextStyle uses normal weight, size 16 and line height 24.
        titleTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        // subtitleTextStyle uses normal weight, size 12 and line height 16.
        subtitleTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(16);
        lineHeight = AppUtils.packInt(24);

        // headerTextStyle has the same size and line height as titleTextStyle but medium weight.
        headerTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        // labelTextStyle is built with the same arguments as subtitleTextStyle: normal weight,
        // size 12 and line height 16.
        labelTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(12);
        lineHeight = AppUtils.packInt(16);

        // linkTextStyle differs from labelTextStyle only in using medium weight.
        linkTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(15);
        lineHeight = AppUtils.packInt(24);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(15);
        lineHeight = AppUtils.packInt(24);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(13);
        lineHeight = AppUtils.packInt(20);

        // buttonTextStyle uses normal weight, size 13 and line height 20.
        buttonTextStyle = TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, regular, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(13);
        lineHeight = AppUtils.packInt(20);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);

        defaultSize = AppUtils.packInt(16);
        lineHeight = AppUtils.packInt(20);

        TextStyleFactory.textStyle(baseStyle, 0L, defaultSize, medium, 0, fontFamily, 0L, null, 0, lineHeight, 16646097);
    }
}
