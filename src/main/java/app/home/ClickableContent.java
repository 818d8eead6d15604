/*
 * Composable content that renders one localized string in the alert color, with an 8 dp shape, a
 * clickable modifier and 8 padding. A click runs the constructor's callback through a
 * CallbackInvoker. That invoker is kept in the composer's remembered slot and rebuilt only when
 * the callback changes.
 */
package app.home;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;

import app.home.actioncard.CallbackInvoker;
import dimen.Dimens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.TextKt;
import app.theme.ColorPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose2.ComposeScreenUtils;
import kotlin.Unit;
import app.health.support.ScreenHelpers;
import app.typography.TextStyles;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

public final class ClickableContent implements Function2 {
    /**
     * Callback run on click; it is read on every composition and compared with the previous one.
     */
    public final Function0 onClick;

    public ClickableContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits masked by 11 equal 2 and the composer is skipping, nothing is
        // emitted and the group is skipped.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        long j = ColorPalette.alertColor;
        Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The same 8 serves both as the shape size passed through Dimens.toDp and as the padding
        // around the clickable text.
        float i = 8;
        Modifier withShape = ScreenHelpers.withShape(modifierCompanion, Dimens.toDp(i));
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The replace group keeps the remembered slot in a stable position. Without it, the stored
        // handler could be matched to the wrong slot.
        composerImpl2.startReplaceGroup(-1075032647);
        Function0 function0 = this.onClick;
        boolean changed = composerImpl2.changed((Object) function0);
        Object rememberedValue = composerImpl2.rememberedValue();
        // A new invoker is built on first composition, when the slot is empty, or when onClick
        // differs from the last one. Otherwise the stored invoker is reused, so clickable gets the
        // same handler across recompositions.
        if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new CallbackInvoker(13, function0);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        composerImpl2.endReplaceGroup();
        TextKt.Text(ComposeScreenUtils.getString(composerImpl2, 2132018919), PaddingKt.padding(ClickableKt.clickable(withShape, false, null, (Function0) rememberedValue, 7), i), j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body16, composerImpl2, 0, 0, 65528);
        return Unit.INSTANCE;
    }
}
