/*
 * Composable content lambda that shows the value held by a h8.p_2 through G.c_2.l, using a
 * fixed-size modifier.
 */
package app.ui.widget;

public final class DynamicTextContent implements kotlin.jvm.functions.Function2 {
    public final h8.p_2 text;

    public DynamicTextContent(h8.p_2 text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The work is skipped only when the bits under mask 11 equal 2 and the composer may skip.
        if ((((Number) changedArg).intValue() & 11) != 2 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            // Two modifier steps are chained on Modifier.Companion, with values 200 and 280.
            androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(androidx.compose.ui.Modifier.Companion, 200), 280);
            // The held value is cast to d8.h_2 before it is passed, so any other type fails here
            // with a ClassCastException.
            G.c_2.l((d8.h_2) this.text.getValue(), sizeModifier, false, false, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, false, null, composer, 1572920, 0, 262076);
        } else {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
