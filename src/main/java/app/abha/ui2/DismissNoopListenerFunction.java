package app.abha.ui2;

import F0.o_2;
import F0.s_2;
import M6.a_2;
import Np.n_2;
import yp.D_2;

public final class DismissNoopListenerFunction implements n_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DismissNoopListenerFunction INSTANCE = new DismissNoopListenerFunction();

    public DismissNoopListenerFunction() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be an s_2 and p2 a Number; other types throw ClassCastException.
        o_2 $composer = (o_2) p1;
        int i = ((Number) p2).intValue();
        // Skip the content when the composer reports nothing changed.
        if (!(((i & 11) != 2) || !((s_2) $composer).F())) {
            ((s_2) $composer).U();
        } else {
            a_2.a($composer, 0);
        }
        return D_2.a;
    }
}
