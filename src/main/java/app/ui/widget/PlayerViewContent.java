/*
 * Composable content lambda that embeds an Android view for a player inside a fixed-size box. The
 * view is created through a DispatchLambda that captures the context and player.
 */
package app.ui.widget;

import android.content.Context;

import app.gartelin.DispatchLambda;

public final class PlayerViewContent implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final P3.g_2 player;

    /**
     * The player is taken as P3.p_2 but stored as P3.g_2.
     */
    public PlayerViewContent(Context context, P3.p_2 player) {
        this.context = context;
        this.player = player;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Two modifier steps are chained on Modifier.Companion, with values 150 and 220.
            androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(androidx.compose.ui.Modifier.Companion, 150), 220);
            // DispatchLambda is built with selector 12 and the captured context and player; 48 and
            // 4 are the flag arguments.
            androidx.compose.ui.viewinterop.a_2.a(new DispatchLambda(12, this.context, this.player), sizeModifier, null, composer, 48, 4);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
