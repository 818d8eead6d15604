package app.typography;

import app.resources4.ErrorMessageDisplay;

import Dt.g_2;

import E1.o_2;
import E1.t_2;
import E1.x_2;

import L1.j_2;

import M6.p_2;

import Te.V_2;

import z1.O_2;

import zp.l;

/**
 * Shared text styles built once, when the class is first used; every field is final and is
 * assigned only in the static block.
 */
public abstract class TextStyles {
    public static final t_2 fontFamily;
    public static final O_2 headline24;
    public static final O_2 title20;
    public static final O_2 caption18;
    public static final O_2 caption16;
    public static final O_2 captionMedium18;
    public static final O_2 captionRegular16;
    public static final O_2 labelSmall14;
    public static final O_2 labelTiny12;
    public static final O_2 labelTiny12Medium;
    public static final O_2 labelTiny12Bold;
    public static final O_2 micro10;
    public static final O_2 body16;
    public static final O_2 body14;
    public static final O_2 bodyEmphasis16;
    public static final O_2 display32;
    public static final O_2 heading28;
    public static final O_2 heading24;
    public static final O_2 subtitle20;
    public static final O_2 subtitleMedium20;
    public static final O_2 body18;
    public static final O_2 body18Medium;
    public static final O_2 body16Strong;
    public static final O_2 body16Medium;
    public static final O_2 captionBold16;
    public static final O_2 label14;
    public static final O_2 label14Medium;
    public static final O_2 label14Bold;
    public static final O_2 label14Styled;
    public static final O_2 labelSmall12;
    public static final O_2 labelSmall12Medium;
    public static final O_2 labelSmall12Regular;
    public static final O_2 labelSmallSpaced12;
    public static final O_2 micro10Bold;
    public static final O_2 micro10Medium;
    public static final O_2 micro10Regular;
    public static final O_2 micro10Semi;
    public static final O_2 tiny8;
    public static final O_2 numeric32;
    public static final O_2 numeric40;
    public static final O_2 numeric64;

    static {
        // Font family built from the bundled Inter font resources
        t_2 family = new t_2(l.W(new o_2[]{p_2.e(ErrorMessageDisplay.inter_regular, V_2.c0()), p_2.e(ErrorMessageDisplay.inter_medium, V_2.b0()), p_2.e(ErrorMessageDisplay.inter_semi_bold, V_2.d0()), p_2.e(ErrorMessageDisplay.inter_bold, V_2.Y())}));
        // Every style below shares this one family, and TypographyPresets reads it too, so
        // swapping a font resource here changes all of them.
        fontFamily = family;
        new O_2(0L, g_2.M(28), V_2.d0(), null, family, 0L, null, 0, g_2.M(36), 16646105);
        // The third argument is one of the four V_2 values paired with a font file in the family:
        // c0 with inter_regular, b0 with inter_medium, d0 with inter_semi_bold, Y with inter_bold.
        // The number in each field name matches the first g_2.M value. The ninth argument rises
        // with it: for example, 24 goes with 32, 16 with 24 and 12 with 16.
        headline24 = new O_2(0L, g_2.M(24), V_2.d0(), null, family, 0L, null, 0, g_2.M(32), 16646105);
        title20 = new O_2(0L, g_2.M(20), V_2.d0(), null, family, 0L, null, 0, g_2.M(28), 16646105);
        caption18 = new O_2(0L, g_2.M(18), V_2.d0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        caption16 = new O_2(0L, g_2.M(16), V_2.d0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        captionMedium18 = new O_2(0L, g_2.M(18), V_2.b0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        captionRegular16 = new O_2(0L, g_2.M(16), V_2.c0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        labelSmall14 = new O_2(0L, g_2.M(14), V_2.c0(), null, family, 0L, null, 0, g_2.M(20), 16646105);
        labelTiny12 = new O_2(0L, g_2.M(12), V_2.c0(), null, family, 0L, null, 0, g_2.M(16), 16646105);
        labelTiny12Medium = new O_2(0L, g_2.M(12), V_2.c0(), null, family, 0L, null, 0, g_2.M(16), 16646105);
        labelTiny12Bold = new O_2(0L, g_2.M(12), V_2.d0(), null, family, 0L, null, 0, g_2.M(16), 16646105);
        micro10 = new O_2(0L, g_2.M(10), V_2.d0(), null, family, 0L, null, 0, g_2.M(14), 16646105);
        body16 = new O_2(0L, g_2.M(16), V_2.d0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        body14 = new O_2(0L, g_2.M(14), V_2.d0(), null, family, 0L, null, 0, g_2.M(20), 16646105);
        bodyEmphasis16 = new O_2(0L, g_2.M(16), V_2.d0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        display32 = new O_2(0L, g_2.M(32), V_2.d0(), null, family, 0L, null, 0, g_2.M(40), 16646105);
        new O_2(0L, g_2.M(32), V_2.b0(), null, family, 0L, null, 0, g_2.M(40), 16646105);
        new O_2(0L, g_2.M(32), V_2.c0(), null, family, 0L, null, 0, g_2.M(40), 16646105);
        heading28 = new O_2(0L, g_2.M(28), V_2.d0(), null, family, 0L, null, 0, g_2.M(36), 16646105);
        new O_2(0L, g_2.M(28), V_2.b0(), null, family, 0L, null, 0, g_2.M(36), 16646105);
        new O_2(0L, g_2.M(28), V_2.c0(), null, family, 0L, null, 0, g_2.M(36), 16646105);
        heading24 = new O_2(0L, g_2.M(24), V_2.d0(), null, family, 0L, null, 0, g_2.M(32), 16646105);
        new O_2(0L, g_2.M(24), V_2.b0(), null, family, 0L, null, 0, g_2.M(32), 16646105);
        new O_2(0L, g_2.M(24), V_2.c0(), null, family, 0L, null, 0, g_2.M(32), 16646105);
        new O_2(0L, g_2.M(24), V_2.Y(), null, family, 0L, null, 0, g_2.M(32), 16646105);
        subtitle20 = new O_2(0L, g_2.M(20), V_2.d0(), null, family, 0L, null, 0, g_2.M(28), 16646105);
        subtitleMedium20 = new O_2(0L, g_2.M(20), V_2.b0(), null, family, 0L, null, 0, g_2.M(28), 16646105);
        new O_2(0L, g_2.M(20), V_2.c0(), null, family, 0L, null, 0, g_2.M(28), 16646105);
        body18 = new O_2(0L, g_2.M(18), V_2.d0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        body18Medium = new O_2(0L, g_2.M(18), V_2.b0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        new O_2(0L, g_2.M(18), V_2.c0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        body16Strong = new O_2(0L, g_2.M(16), V_2.d0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        body16Medium = new O_2(0L, g_2.M(16), V_2.b0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        captionBold16 = new O_2(0L, g_2.M(16), V_2.c0(), null, family, 0L, null, 0, g_2.M(24), 16646105);
        // The trailing int here differs from 16646105 because the fourth argument is set; change
        // the two together.
        new O_2(0L, g_2.M(16), V_2.c0(), new x_2(1), family, 0L, null, 0, g_2.M(24), 16646097);
        label14 = new O_2(0L, g_2.M(14), V_2.d0(), null, family, 0L, null, 0, g_2.M(20), 16646105);
        label14Medium = new O_2(0L, g_2.M(14), V_2.b0(), null, family, 0L, null, 0, g_2.M(20), 16646105);
        label14Bold = new O_2(0L, g_2.M(14), V_2.c0(), null, family, 0L, null, 0, g_2.M(20), 16646105);
        // Like the unassigned style above, passing x_2(1) comes with the trailing int 16646097
        // instead of 16646105.
        label14Styled = new O_2(0L, g_2.M(14), V_2.c0(), new x_2(1), family, 0L, null, 0, g_2.M(20), 16646097);
        new O_2(0L, g_2.M(14), V_2.c0(), null, family, 0L, j_2.c, 0, g_2.M(20), 16642009);
        labelSmall12 = new O_2(0L, g_2.M(12), V_2.d0(), null, family, 0L, null, 0, g_2.M(16), 16646105);
        labelSmall12Medium = new O_2(0L, g_2.M(12), V_2.b0(), null, family, 0L, null, 0, g_2.M(16), 16646105);
        labelSmall12Regular = new O_2(0L, g_2.M(12), V_2.c0(), null, family, 0L, null, 0, g_2.M(16), 16646105);
        // This is the only assigned style with a non-zero sixth argument, g_2.L(0.96d), and it
        // comes with the trailing int 16645977. Keep the pairing if the spacing value is removed.
        labelSmallSpaced12 = new O_2(0L, g_2.M(12), V_2.d0(), null, family, g_2.L(0.96d), null, 0, g_2.M(16), 16645977);
        micro10Bold = new O_2(0L, g_2.M(10), V_2.d0(), null, family, 0L, null, 0, g_2.M(14), 16646105);
        micro10Medium = new O_2(0L, g_2.M(10), V_2.b0(), null, family, 0L, null, 0, g_2.M(14), 16646105);
        micro10Regular = new O_2(0L, g_2.M(10), V_2.c0(), null, family, 0L, null, 0, g_2.M(14), 16646105);
        micro10Semi = new O_2(0L, g_2.M(10), V_2.d0(), null, family, 0L, null, 0, g_2.M(14), 16646105);
        tiny8 = new O_2(0L, g_2.M(8), V_2.d0(), null, family, 0L, null, 0, g_2.M(12), 16646105);
        new O_2(0L, g_2.M(8), V_2.b0(), null, family, 0L, null, 0, g_2.M(12), 16646105);
        new O_2(0L, g_2.M(8), V_2.c0(), null, family, 0L, null, 0, g_2.M(12), 16646105);
        new O_2(0L, g_2.M(20), V_2.Y(), null, family, 0L, null, 0, g_2.M(40), 16646105);
        // In the numeric styles the first and ninth g_2.M values are equal (32/32, 40/40, 64/64),
        // while the text styles use a larger ninth value.
        numeric32 = new O_2(0L, g_2.M(32), V_2.Y(), null, family, 0L, null, 0, g_2.M(32), 16646105);
        numeric40 = new O_2(0L, g_2.M(40), V_2.Y(), null, family, 0L, null, 0, g_2.M(40), 16646105);
        numeric64 = new O_2(0L, g_2.M(64), V_2.Y(), null, family, 0L, null, 0, g_2.M(64), 16646105);
        new O_2(0L, g_2.M(96), V_2.Y(), null, family, 0L, null, 0, g_2.M(96), 16646105);
    }

    /**
     * Only five fields have getters; the other styles are read directly as public static fields.
     */
    public static final O_2 getBody16Strong() {
        return body16Strong;
    }

    public static final O_2 getCaption18() {
        return caption18;
    }

    public static final O_2 getLabel14Bold() {
        return label14Bold;
    }

    public static final O_2 getLabelSmall12Regular() {
        return labelSmall12Regular;
    }

    public static final O_2 getLabelTiny12() {
        return labelTiny12;
    }
}
