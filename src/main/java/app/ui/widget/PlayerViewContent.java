package app.ui.widget;

import android.content.Context;

import app.gartelin.DispatchLambda;

public final class PlayerViewContent implements Np.n_2 {
    public final Context context;
    public final P3.g_2 player;

    public PlayerViewContent(Context context, P3.p_2 player) {
        this.context = context;
        this.player = player;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.o_2 composer = (F0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) != 2 || !((F0.s_2) composer).F()) {
            R0.r_2 sizeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(R0.o_2.b, 150), 220);
            // DispatchLambda with tag 12 builds the view from context and player. Its size is
            // fixed at 150 by 220.
            androidx.compose.ui.viewinterop.a_2.a(new DispatchLambda(12, this.context, this.player), sizeModifier, null, composer, 48, 4);
        } else {
            ((F0.s_2) composer).U();
        }
        return yp.D_2.a;
    }
}
