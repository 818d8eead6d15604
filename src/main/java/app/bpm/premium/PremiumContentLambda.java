package app.bpm.premium;

import D0.J3_2;

import yp.D_2;

public final class PremiumContentLambda implements Np.n_2 {
    public static final PremiumContentLambda INSTANCE = new PremiumContentLambda();

    public PremiumContentLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        F0.o_2 composer = (F0.o_2) composerArg;
        // When the change bits masked with 11 equal 2 and composerImpl.F() holds, U() is called
        // and nothing is drawn.
        if ((((Number) changed).intValue() & 11) == 2) {
            F0.s_2 composerImpl = (F0.s_2) composer;
            if (composerImpl.F()) {
                composerImpl.U();
                return D_2.a;
            }
        }
        J3_2.b(Dt.g_2.J(), "", null, 0L, composer, 48, 12);
        return D_2.a;
    }
}
