package app.compose.shared;

import F0.o_2;
import F0.s_2;
import Np.n_2;
import yp.D_2;

/**
 * Draws nothing on either path. Both return D_2.a; the first path only adds the U() call.
 */
public final class SkipableContentLambda implements n_2 {
    public static final SkipableContentLambda INSTANCE = new SkipableContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Checks that the flag bits under mask 11 equal exactly 2. For example, 2 & 11 = 2
        // matches, while 6 & 11 = 2 also matches because bit 4 is outside the mask.
        if ((((Number) obj2).intValue() & 11) == 2) {
            s_2 composerImpl = (s_2) composer;
            if (composerImpl.F()) {
                composerImpl.U();
                return D_2.a;
            }
        }
        return D_2.a;
    }
}
