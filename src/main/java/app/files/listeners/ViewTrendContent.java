package app.files.listeners;

import app.health.support.ScreenHelpers;
import app.lambdas.ScaffoldHost;

import com.cysalix.eka.files.ui.activity.ViewTrendActivity;

/**
 * Variants 1 and the default wrap variants 0 and 2 in a scaffold; 0 and 2 show a screen.
 */
public final class ViewTrendContent implements Np.n_2 {
    public final int variant;
    public final ViewTrendActivity activity;

    public ViewTrendContent(ViewTrendActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                F0.o_2 composer = (F0.o_2) obj;
                F0.s_2 composerImpl;
                // Only when the masked bits equal 2 and F() is true does U() replace the content
                // below.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (F0.s_2) composer).F()) {
                    composerImpl.U();
                } else {
                    // Variants 0 and 2 differ only in the number passed to the callback: 3 here, 4
                    // there.
                    ScreenHelpers.showScreen(new AbhaNavigationCallback(this.activity, 3), composer, 0);
                }
                return yp.D_2.a;
            }
            case 1: {
                F0.o_2 composer = (F0.o_2) obj;
                F0.s_2 composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (F0.s_2) composer).F()) {
                    composerImpl.U();
                } else {
                    // Each wrapper passes its own fixed integer key alongside the inner variant it
                    // builds.
                    ScaffoldHost.showContent(null, null, null, N0.b_2.c(1325304225, composer, new ViewTrendContent(this.activity, 0)), composer, 3072, 7);
                }
                return yp.D_2.a;
            }
            case 2: {
                F0.o_2 composer = (F0.o_2) obj;
                F0.s_2 composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (F0.s_2) composer).F()) {
                    composerImpl.U();
                } else {
                    ScreenHelpers.showScreen(new AbhaNavigationCallback(this.activity, 4), composer, 0);
                }
                return yp.D_2.a;
            }
            // Any variant other than 0, 1 or 2 lands here and wraps variant 2.
            default: {
                F0.o_2 composer = (F0.o_2) obj;
                F0.s_2 composerImpl;
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (F0.s_2) composer).F()) {
                    composerImpl.U();
                } else {
                    ScaffoldHost.showContent(null, null, null, N0.b_2.c(-562289391, composer, new ViewTrendContent(this.activity, 2)), composer, 3072, 7);
                }
                return yp.D_2.a;
            }
        }
    }
}
