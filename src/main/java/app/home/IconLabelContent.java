/*
 * Composable content chosen by kind. Kind 1 renders a priority label. Every other kind draws a
 * vector resource whose id is in level, either as a plain image or as a tinted icon with its own
 * content description. Each branch first skips itself when the composer can skip and nothing
 * changed, then emits one element and returns Unit.
 */
package app.home;

import androidx.compose.foundation.layout.PaddingKt;

import abha.AbhaOnboardingFragment;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import app.theme.ColorPalette;
import resources.AppHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose2.ComposeScreenUtils;
import kotlin.Unit;
import app.typography.TextStyles;
import androidx.compose.ui.Modifier;

public final class IconLabelContent implements Function2 {
    /**
     * Kinds 0 to 7 have their own branches; any other value, negatives included, uses the default
     * branch.
     */
    public final int kind;
    // Drawable resource id for the icon variants, priority level for the label variant.
    public final int level;

    /**
     * The constructor takes level first and kind second, the reverse of the field order. For
     * example, new IconLabelContent(res, 2) draws resource res through branch 2.
     */
    public IconLabelContent(int i, int i2) {
        this.kind = i2;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Every branch repeats the same skip test: the changed bits masked by 11 equal to 2, plus
        // a skipping composer, end the group early.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 0: an image with an empty content description and 4 padding on all sides.
                ComposeScreenUtils.PainterImage(AppHelpers.vectorPainterResource(this.level, composer, 0), "", PaddingKt.padding(modifierCompanion, 4), null, null, 0.0f, null, composer, 440, 120);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                int i = this.level;
                // Maps level 1, 2 and 3 to HIGH, MEDIUM and LOW. Any other level, such as 0 or 4,
                // gives an empty string, but a Text is still emitted.
                if (i == 1) {
                    str = "HIGH";
                } else if (i == 2) {
                    str = "MEDIUM";
                } else {
                    str = i != 3 ? "" : "LOW";
                }
                // The color follows the same levels: 1 alert, 2 warning, 3 success, anything else
                // neutral. For example, level 2 shows MEDIUM in the warning color. Padding is 8
                // horizontally and 4 vertically.
                TextKt.Text(str, PaddingKt.padding(modifierCompanion, 8, 4), this.level != 1 ? this.level != 2 ? this.level != 3 ? ColorPalette.neutralColor : ColorPalette.successColor : ColorPalette.warningColor : ColorPalette.alertColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelSmall12, composer2, 48, 0, 65528);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 2: a tinted icon with an empty content description.
                AbhaOnboardingFragment.Icon(AppHelpers.vectorPainterResource(this.level, composer3, 0), "", null, ColorPalette.iconTint, composer3, 3128, 4);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 3 and 4 render the same tinted icon, described as Navigate right.
                AbhaOnboardingFragment.Icon(AppHelpers.vectorPainterResource(this.level, composer4, 0), "Navigate right", null, ColorPalette.iconTint, composer4, 3128, 4);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                AbhaOnboardingFragment.Icon(AppHelpers.vectorPainterResource(this.level, composer5, 0), "Navigate right", null, ColorPalette.iconTint, composer5, 3128, 4);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kinds 5 and 6 are identical images described as TrailingIcon1, with no padding
                // or tint.
                ComposeScreenUtils.PainterImage(AppHelpers.vectorPainterResource(this.level, composer6, 0), "TrailingIcon1", null, null, null, 0.0f, null, composer6, 56, 124);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                ComposeScreenUtils.PainterImage(AppHelpers.vectorPainterResource(this.level, composer7, 0), "TrailingIcon1", null, null, null, 0.0f, null, composer7, 56, 124);
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Kind 7 differs from kinds 5 and 6 only in its content description.
                ComposeScreenUtils.PainterImage(AppHelpers.vectorPainterResource(this.level, composer8, 0), "TrailingIcon2", null, null, null, 0.0f, null, composer8, 56, 124);
                return unit;
            default:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Default branch: a tinted icon described as TrailingIcon3.
                AbhaOnboardingFragment.Icon(AppHelpers.vectorPainterResource(this.level, composer9, 0), "TrailingIcon3", null, ColorPalette.iconTint, composer9, 3128, 4);
                return unit;
        }
    }
}
