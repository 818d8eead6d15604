/*
 * Composable content lambda that reads a code string from one state holder and passes it, with a
 * fixed text style, a color set and slot lambdas, to s8.b. The change callback is a
 * StateUpdateCallback over both state holders, stored with remember so that recompositions reuse
 * one instance. The SearchScreenContent lambda gets the same code state, so it reads the current
 * value whenever it draws.
 */
package app.cart.ui;

import D0.e8_2;
import D0.h8_2;
import D0.s8;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import app.theme.ColorPalette;
import app.typography.TextStyles;

import kotlin.Unit;

public final class CouponCodeField implements Function2 {
    public final MutableState $codeState;
    public final MutableState $messageState;

    public CouponCodeField(MutableState mutableState, MutableState mutableState2) {
        this.$codeState = mutableState;
        this.$messageState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When no argument is marked changed and the composer allows skipping, the earlier output
        // is kept and nothing below runs.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String str = (String) this.$codeState.getValue();
        z1.O_2 label14Bold = TextStyles.label14Bold;
        h8_2 colorDefaults = h8_2.a;
        long j10 = ColorPalette.fieldBorder;
        // The same fieldBorder value fills two adjacent color parameters.
        e8_2 d10 = h8_2.d(ColorPalette.fieldText, 0L, 0L, j10, j10, 0L, 0L, 0L, null, ColorPalette.fieldAccent, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147481550);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceableGroup(-97147813);
        // The empty sentinel means nothing is stored yet at this position, so the callback is
        // built once and saved, and later passes read it back.
        Object remembered = composerImpl2.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new StateUpdateCallback(this.$messageState, this.$codeState, 0);
            composerImpl2.updateRememberedValue(remembered);
        }
        composerImpl2.endReplaceableGroup();
        s8.b(str, (kotlin.jvm.functions.Function1) remembered, null, false, false, label14Bold, null, SlotsLambdaHolderD.composableLambda, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl2, 623736019, true, new SearchScreenContent(0, this.$codeState)), null, null, null, false, null, null, null, true, 0, 0, null, null, d10, composerImpl2, 817889328, 12582912, 0, 4062556);
        return Unit.INSTANCE;
    }
}
