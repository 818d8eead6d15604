/*
 * Builds the app's Compose text styles once, in a static initializer, on one font family made of
 * four bundled Inter files. Each style is a separate TextStyleFactory.textStyle call that gets
 * that family, a size, one of the four weights and a ninth size value. Editing the font list
 * therefore restyles every field at once. TypographyPresets reads fontFamily, which runs this
 * whole initializer first. Three alias fields after the block and five getters hand out the same
 * TextStyle objects under other names.
 */
package app.typography;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import com.cysalix.eka.R;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static members and, being abstract, is not instantiated directly; callers read the
 * fields or the getters.
 */
public abstract class TextStyles {
    /**
     * Public so that TypographyPresets can reuse it. Reading it from another class triggers this
     * class's static initializer, so every style below is built by the time the value is returned.
     */
    public static final FontListFontFamily fontFamily;
    public static final TextStyle headline24;
    public static final TextStyle title20;
    public static final TextStyle caption18;
    public static final TextStyle caption16;
    public static final TextStyle captionMedium18;
    public static final TextStyle captionRegular16;
    public static final TextStyle labelSmall14;
    public static final TextStyle labelTiny12;
    public static final TextStyle labelTiny12Medium;
    public static final TextStyle labelTiny12Bold;
    public static final TextStyle micro10;
    public static final TextStyle body16;
    public static final TextStyle body14;
    public static final TextStyle bodyEmphasis16;
    public static final TextStyle display32;
    public static final TextStyle heading28;
    public static final TextStyle heading24;
    public static final TextStyle subtitle20;
    public static final TextStyle subtitleMedium20;
    public static final TextStyle body18;
    public static final TextStyle body18Medium;
    public static final TextStyle body16Strong;
    public static final TextStyle body16Medium;
    public static final TextStyle captionBold16;
    public static final TextStyle label14;
    public static final TextStyle label14Medium;
    public static final TextStyle label14Bold;
    public static final TextStyle label14Styled;
    public static final TextStyle labelSmall12;
    public static final TextStyle labelSmall12Medium;
    public static final TextStyle labelSmall12Regular;
    public static final TextStyle labelSmallSpaced12;
    public static final TextStyle micro10Bold;
    public static final TextStyle micro10Medium;
    public static final TextStyle micro10Regular;
    public static final TextStyle micro10Semi;
    public static final TextStyle tiny8;
    public static final TextStyle numeric32;
    public static final TextStyle numeric40;
    public static final TextStyle numeric64;

    static {
        // Font family built from the bundled Inter font resources
        FontListFontFamily family = new FontListFontFamily(CollectionsKt.listOf(new Font[]{TextStyleFactory.font(R.font.inter_regular, FontWeight.Companion.getNormal()), TextStyleFactory.font(R.font.inter_medium, FontWeight.Companion.getMedium()), TextStyleFactory.font(R.font.inter_semi_bold, FontWeight.Companion.getSemiBold()), TextStyleFactory.font(R.font.inter_bold, FontWeight.Companion.getBold())}));
        // The local family is the object passed to every style below, and the static field holds
        // that same object for other classes.
        fontFamily = family;
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(36), 16646105);
        // The third argument is one of the four weights paired with a font file in the family:
        // Normal with inter_regular, Medium with inter_medium, SemiBold with inter_semi_bold, Bold with inter_bold.
        // The number in each field name matches the first getSp value. The ninth argument rises
        // with it: for example, 24 goes with 32, 16 with 24 and 12 with 16.
        headline24 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(32), 16646105);
        // The ninth value is not a fixed ratio of the size. The gap is 4 sp for 8, 10 and 12, 6 sp
        // for 14 and 18, and 8 sp for 16, 20, 24, 28 and 32. A new size should copy the ninth
        // value of an existing style rather than scale it.
        title20 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(28), 16646105);
        // caption18 and body18 are built from identical arguments but are separate objects, so
        // changing either call leaves the other as it is.
        caption18 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // caption16, body16, bodyEmphasis16 and body16Strong all pass 16 sp, SemiBold and 24. They
        // share no object, so each must be edited on its own to keep them equal.
        caption16 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        captionMedium18 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // Same arguments as captionBold16 further down: 16 sp, Normal weight, 24.
        captionRegular16 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // Same arguments as label14Bold (14 sp, Normal, 20), which titleStyle and getLabel14Bold
        // hand out.
        labelSmall14 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(20), 16646105);
        labelTiny12 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(16), 16646105);
        // Built with the Normal weight, so its arguments equal those of labelTiny12 and
        // labelSmall12Regular. The Medium-weight 12 sp style is labelSmall12Medium.
        labelTiny12Medium = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(16), 16646105);
        // SemiBold at 12 sp with 16, the same arguments as labelSmall12.
        labelTiny12Bold = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(16), 16646105);
        // micro10, micro10Bold and micro10Semi are all 10 sp SemiBold with 14. micro10Medium and
        // micro10Regular are the only 10 sp fields with other weights.
        micro10 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(14), 16646105);
        body16 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // Same arguments as label14: 14 sp, SemiBold, 20.
        body14 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(20), 16646105);
        bodyEmphasis16 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // Largest SemiBold text style; at 32 sp its ninth value is 40, which keeps the 8 sp gap.
        display32 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(40), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(40), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(40), 16646105);
        heading28 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(36), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(36), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(28), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(36), 16646105);
        // Same arguments as headline24; both are 24 sp SemiBold with 32.
        heading24 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(32), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(32), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(32), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(24), FontWeight.Companion.getBold(), null, family, 0L, null, 0, TextUnitKt.getSp(32), 16646105);
        // Same arguments as title20. subtitleMedium20 differs from it only in the Medium weight.
        subtitle20 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(28), 16646105);
        subtitleMedium20 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(28), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(28), 16646105);
        body18 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // Same arguments as captionMedium18: 18 sp, Medium, 24.
        body18Medium = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(18), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        // headerStyle and getBody16Strong return this same object rather than an equal copy.
        body16Strong = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        body16Medium = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        captionBold16 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(24), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), 1, family, 0L, null, 0, TextUnitKt.getSp(24), 16646097);
        label14 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(20), 16646105);
        label14Medium = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(20), 16646105);
        // Built with the Normal weight. titleStyle aliases this object, and label14Styled differs
        // from it only in the fourth argument and the trailing int.
        label14Bold = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(20), 16646105);
        // Like the unassigned style above, passing style 1 (italic) comes with the trailing int 16646097
        // instead of 16646105.
        label14Styled = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), 1, family, 0L, null, 0, TextUnitKt.getSp(20), 16646097);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(14), FontWeight.Companion.getNormal(), null, family, 0L, TextDecoration.Companion.getUnderline(), 0, TextUnitKt.getSp(20), 16642009);
        // 12 sp SemiBold with 16. labelSmallSpaced12 adds only the sixth value and its matching
        // trailing int.
        labelSmall12 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(16), 16646105);
        labelSmall12Medium = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(16), 16646105);
        // subtitleStyle and getLabelSmall12Regular both return this object.
        labelSmall12Regular = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(16), 16646105);
        // This is the only assigned style with a non-zero sixth argument, getSp(0.96d), and it
        // comes with the trailing int 16645977. Keep the pairing if the spacing value is removed.
        labelSmallSpaced12 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), null, family, TextUnitKt.getSp(0.96d), null, 0, TextUnitKt.getSp(16), 16645977);
        micro10Bold = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(14), 16646105);
        micro10Medium = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(14), 16646105);
        micro10Regular = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(14), 16646105);
        micro10Semi = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(10), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(14), 16646105);
        // Smallest style: 8 sp SemiBold with 12, keeping the 4 sp gap of the small sizes.
        tiny8 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(8), FontWeight.Companion.getSemiBold(), null, family, 0L, null, 0, TextUnitKt.getSp(12), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(8), FontWeight.Companion.getMedium(), null, family, 0L, null, 0, TextUnitKt.getSp(12), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(8), FontWeight.Companion.getNormal(), null, family, 0L, null, 0, TextUnitKt.getSp(12), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), null, family, 0L, null, 0, TextUnitKt.getSp(40), 16646105);
        // In the numeric styles the first and ninth getSp values are equal (32/32, 40/40, 64/64),
        // while the text styles use a larger ninth value.
        numeric32 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(32), FontWeight.Companion.getBold(), null, family, 0L, null, 0, TextUnitKt.getSp(32), 16646105);
        numeric40 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(40), FontWeight.Companion.getBold(), null, family, 0L, null, 0, TextUnitKt.getSp(40), 16646105);
        // numeric32, numeric40 and numeric64 are the only styles kept in fields that use the Bold
        // weight.
        numeric64 = TextStyleFactory.textStyle(0L, TextUnitKt.getSp(64), FontWeight.Companion.getBold(), null, family, 0L, null, 0, TextUnitKt.getSp(64), 16646105);
        TextStyleFactory.textStyle(0L, TextUnitKt.getSp(96), FontWeight.Companion.getBold(), null, family, 0L, null, 0, TextUnitKt.getSp(96), 16646105);
    }

    // The premium feature's header, and a feature row's title and subtitle. No file gives their
    // sizes; they are the 16 sp strong body, the 14 sp bold label and the 12 sp regular label.
    public static final TextStyle headerStyle = body16Strong;
    public static final TextStyle titleStyle = label14Bold;
    public static final TextStyle subtitleStyle = labelSmall12Regular;

    /**
     * The five getters return the field objects unchanged, the same values that the public fields
     * and the aliases expose.
     */
    public static final TextStyle getBody16Strong() {
        return body16Strong;
    }

    public static final TextStyle getCaption18() {
        return caption18;
    }

    public static final TextStyle getLabel14Bold() {
        return label14Bold;
    }

    public static final TextStyle getLabelSmall12Regular() {
        return labelSmall12Regular;
    }

    public static final TextStyle getLabelTiny12() {
        return labelTiny12;
    }
}
