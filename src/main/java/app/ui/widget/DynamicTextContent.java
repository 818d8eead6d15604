package app.ui.widget;

public final class DynamicTextContent implements Np.n_2 {
    public final h8.p_2 text;

    public DynamicTextContent(h8.p_2 text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F0.o_2 composer = (F0.o_2) composerArg;
        // Redrawn unless no input changed and the composer can skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((F0.s_2) composer).F()) {
            R0.r_2 sizeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(R0.o_2.b, 200), 280);
            // text.getValue() is read on every redraw and cast to d8.h_2. Any other value type
            // throws ClassCastException.
            G.c_2.l((d8.h_2) this.text.getValue(), sizeModifier, false, false, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, false, null, composer, 1572920, 0, 262076);
        } else {
            ((F0.s_2) composer).U();
        }
        return yp.D_2.a;
    }
}
