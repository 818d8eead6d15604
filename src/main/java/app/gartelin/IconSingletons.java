/*
 * Provides two shared composable icon bodies selected by id. moreVertIcon draws a vector named
 * "Rounded.MoreVert" that is built on first composition and stored in the static G6.a_2.a_5.
 * selectedIcon draws the vector from G6.h_2.B() with a "selected" description, size 16 and
 * ColorPalette.selectedIconTint.
 */
package app.gartelin;

import D0.J3_2;

import F0.a1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.theme.ColorPalette;

public final class IconSingletons implements Function2 {
    public static final IconSingletons moreVertIcon = new IconSingletons(0);
    public static final IconSingletons selectedIcon = new IconSingletons(1);
    /**
     * 0 is moreVertIcon; any other value behaves as selectedIcon.
     */
    public final int id;

    public IconSingletons(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips the body when nothing changed and the composer is skipping.
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Built once and cached on first use.
                e1.f_2 icon = G6.a_2.a_5;
                if (icon == null) {
                    // The builder is named "Rounded.MoreVert" and receives 24 for all four of its
                    // dimension arguments.
                    e1.e_2 builder = new e1.e_2("Rounded.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = e1.G_2.a;
                    Y0.a0_2 fill = new Y0.a0_2(Y0.w_2.b);
                    // Three subpaths follow, each opened with path.i at x 12 and y 8, 10 and 16
                    // and closed with path.b, all added to the builder with one fill.
                    a1_2 path = new a1_2(2);
                    path.i(12.0F, 8.0F);
                    path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.k(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.k(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.k(0.9F, 2.0F, 2.0F, 2.0F);
                    path.b();
                    path.i(12.0F, 10.0F);
                    path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.k(0.9F, 2.0F, 2.0F, 2.0F);
                    path.k(2.0F, -0.9F, 2.0F, -2.0F);
                    path.k(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.b();
                    path.i(12.0F, 16.0F);
                    path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.k(0.9F, 2.0F, 2.0F, 2.0F);
                    path.k(2.0F, -0.9F, 2.0F, -2.0F);
                    path.k(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.b();
                    e1.e_2.a(builder, path.e, fill);
                    // Assigns the built vector to the static field and the local at once, so this
                    // and later compositions draw the same instance.
                    icon = G6.a_2.a_5 = builder.b();
                }
                J3_2.b(icon, "", null, 0L, composer, 48, 12);
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                e1.f_2 icon = G6.h_2.B();
                long tint = ColorPalette.selectedIconTint;
                // Unlike moreVertIcon, this icon carries a content description, a fixed size
                // modifier and an explicit tint.
                J3_2.b(icon, "selected", androidx.compose.foundation.layout.d_2.q(androidx.compose.ui.Modifier.Companion, 16), tint, composer2, 432, 0);
                return unit;
            }
        }
    }
}
