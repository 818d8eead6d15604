/*
 * Composable icon content with two variants chosen by id, both driven by the active flag. Variant
 * 0 draws the back-arrow drawable with a color filter built from a tint read from the composition
 * when active, and a colored image with fixed sizes when not. Any other id draws a microphone icon
 * whose drawable, size and tint flip with active. Each branch sits in its own replaceable group,
 * so switching active replaces the emitted content instead of reusing the other branch's slots.
 */
package app.gartelin;

import D0.J3_2;
import D0.w1_2;
import D0.z1_2;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.cysalix.eka.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.ColorPalette;
import app.resources9.DrawableResources;

public final class IconLambda implements Function2 {
    /**
     * 0 selects the arrow variant; every other value selects the microphone variant.
     */
    public final int id;
    public final boolean active;

    public IconLambda(boolean z, int id) {
        this.id = id;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        boolean active = this.active;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Returns early, skipping the body, when no argument changed and the composer is
                // skipping.
                if ((((Number) num).intValue() & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                if (active) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1818074632);
                    androidx.compose.ui.graphics.painter.Painter vectorPainterResource = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.ic_back_arrow, composerImpl, 0);
                    androidx.compose.ui.Modifier modifierR = M6.f_2.M(modifierCompanion, 90.0F);
                    long tint = ((w1_2) composerImpl.consume(z1_2.a)).q;
                    // On API level 29 and above the filter comes from Y0.o_2.a.a; below that a
                    // PorterDuffColorFilter is built from the converted tint and the converted
                    // value 5, so both paths use the same tint and value.
                    androidx.compose.foundation.ImageKt.Image(vectorPainterResource, "", modifierR, null, null, 0.0F,
                            new Y0.n_2(tint, 5,
                                    Build.VERSION.SDK_INT >= 29 ? Y0.o_2.a.a(tint, 5)
                                            : new PorterDuffColorFilter(Y0.Q_2.K(tint), Y0.Q_2.N(5))),
                            composerImpl, 440, 56);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceableGroup(526085140);
                    // The inactive image has no color filter and gets its size from modifiers
                    // built from Modifier.Companion with 15 and 12.
                    androidx.compose.foundation.ImageKt.Image(new d1.b_2(Y0.w_2.h), "",
                            androidx.compose.foundation.layout.d_2.g(
                                    androidx.compose.foundation.layout.d_2.u(modifierCompanion, 15), 12),
                            null, null, 0.0F, null, composerImpl2, 440, 120);
                    composerImpl2.endReplaceableGroup();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) num).intValue() & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The microphone variant inverts the flag: inactive shows the regular drawable,
                // active shows the disabled one.
                boolean enabled = !active;
                ComposerImpl composerImpl;
                androidx.compose.ui.graphics.painter.Painter painter;
                if (enabled) {
                    composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1005136722);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_microphone_regular, composerImpl, 0);
                } else {
                    composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-1005134739);
                    painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_microphone_disabled_regular, composerImpl, 0);
                }
                // Closes whichever group was opened above; each path opens exactly one, so the
                // start and end calls stay balanced.
                composerImpl.endReplaceableGroup();
                // Size and tint follow the same flag: 20 with ColorPalette.microphoneTint when not
                // active, 36 with Y0.w_2.i when active.
                J3_2.a(painter, "microphone",
                        androidx.compose.foundation.layout.d_2.q(modifierCompanion, enabled ? 20 : 36),
                        enabled ? ColorPalette.microphoneTint : Y0.w_2.i, composer, 56, 0);
                return unit;
            }
        }
    }
}
