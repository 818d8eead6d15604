/*
 * Composes one of two headers through UiHelpersKt.AppButton, chosen by id: 0 gives the "Document"
 * variant and any other value the "Smart Report" variant. Both pass two nested composable lambdas,
 * a ListSizeRenderer over the shared context and state and a ContentLambda over onAction, so one
 * MutableState and one callback serve whichever variant is shown.
 */
package app.gartelin;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.actions.ContentLambda;
import theme.AppColors;
import app.ui.compose.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DocumentScreenContent implements Function2 {
    public final int id;
    public final Context context;
    public final androidx.compose.runtime.MutableState state;
    public final Function0 onAction;

    /**
     * The constructor takes context last although the field is declared second; callers must pass
     * arguments in this parameter order.
     */
    public DocumentScreenContent(int i, androidx.compose.runtime.MutableState mutableState, Function0 function0, Context context) {
        this.id = i;
        this.context = context;
        this.state = mutableState;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        switch (this.id) {
            case 0: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl;
                // Skips recomposition when the change flags report nothing changed and the
                // composer is skipping.
                if ((((Number) num).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The Document variant builds a modifier from Modifier.Companion and
                    // appBarColor and pairs ListSizeRenderer variant 0 with ContentLambda variant
                    // 14.
                    UiHelpersKt.AppButton(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), AppColors.appBarColor, Y0.Q_2.a), null, "Document", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 1367033127, true, new ListSizeRenderer(this.context, this.state, 0)), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, 2115007150, true, new ContentLambda(14, this.onAction)), 0L, 0L, 0L, 0L, composer2, 221568, 0, 1994);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl;
                if ((((Number) num).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The Smart Report variant passes no modifier and instead supplies appBarColor
                    // in two color slots, pairing ListSizeRenderer variant 1 with ContentLambda
                    // variant 15.
                    long j = AppColors.appBarColor;
                    UiHelpersKt.AppButton(null, null, "Smart Report", null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer3, 1563456617, true, new ListSizeRenderer(this.context, this.state, 1)), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer3, 976968834, true, new ContentLambda(15, this.onAction)), j, 0L, 0L, j, composer3, 221568, 0, 843);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
