/*
 * Implements a two-argument Compose function whose behavior is fixed by an integer index, with
 * eleven shared instances, one for each index from 0 to 10. invoke takes the Composer and the
 * changed flags. Each branch either draws its content or, when the flags report no change and the
 * composer is skipping, jumps to the end of the group. The content is an AbhaComposablesPartsKt
 * call or an Image from a drawable. The ComposableLambdaImpl holders in this package wrap these
 * instances, and several indices draw the same thing.
 */
package abha.journey;


import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import app.resources11.DrawableRes;
import app.resources11.StringResources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


/** Composable content blocks; the instance's index selects which one is drawn. */
public final class AbhaComposables implements Function2 {
    /**
     * Indices 2, 4 and 10 all draw AbhaCloseIcon, 3 and 5 both draw the ic_abha_cross image, and 6
     * draws nothing, whatever their names say.
     */
    public static final AbhaComposables backButtonContent = new AbhaComposables(0);
    public static final AbhaComposables closeIconContent = new AbhaComposables(1);
    public static final AbhaComposables closeIconButton = new AbhaComposables(2);
    public static final AbhaComposables abhaCrossIcon = new AbhaComposables(3);
    public static final AbhaComposables closeIconFallback = new AbhaComposables(4);
    public static final AbhaComposables abhaCrossFallback = new AbhaComposables(5);
    public static final AbhaComposables closeIconSpacer = new AbhaComposables(6);
    public static final AbhaComposables arrowRightContent = new AbhaComposables(7);
    public static final AbhaComposables viewContent = new AbhaComposables(8);
    public static final AbhaComposables referralCodeContent = new AbhaComposables(9);
    public static final AbhaComposables closeIconLabel = new AbhaComposables(10);
    /**
     * Set once at construction; any value outside 0 to 9 takes the default branch.
     */
    public final int index;

    public AbhaComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.index) {
            case 0:
                // Masks changed with 11 and skips only when the result is 2 and the composer
                // reports skipping; for example changed 2 gives 2 and may skip, while changed 0 or
                // 3 gives 0 or 3 and always draws.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaBackIcon(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Draws the black close drawable with an empty content description; the last
                    // two ints are the call's changed and default flag arguments, identical in
                    // cases 1, 3 and 5.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_close_24dp_black_color, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaCloseIcon(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Same Image call as case 1 but with the ic_abha_cross drawable; case 5
                    // repeats it exactly.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_abha_cross, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaCloseIcon(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(DrawableRes.ic_abha_cross, composer, 0), "", null, null, null, 0.0f, null, composer, 56, 124);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Draws nothing; only skips when nothing changed.
                if ((changed & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaArrowRightIcon(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaViewText(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaReferralCodeText(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by index 10 (closeIconLabel) and any other index, drawing the same
            // AbhaCloseIcon as cases 2 and 4.
            default:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    AbhaComposablesPartsKt.AbhaCloseIcon(composer, 0);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
