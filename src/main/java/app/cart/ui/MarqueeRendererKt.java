/*
 * Composable that draws a marquee's text on a background colored from its style, inside a restart
 * group. A null marquee ends the group early and draws nothing, and on either path a
 * MarqueeRenderLambda is registered so Compose can rerun the call.
 */
package app.cart.ui;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui.compose.UiHelpersKt;

import com.cysalix.eka.engagement.hxng.data.remote.dto.response.CartDto;

public abstract class MarqueeRendererKt {
    public static final void renderMarquee(CartDto.Data.Cart.Marquee marquee, Composer composer, int i10) {
        ComposerImpl p = (ComposerImpl) composer;
        p.startRestartGroup(-789141639);
        // When the caller left this parameter's bits unknown, changed() decides: 4 if the marquee
        // differs from last time, 2 if not. For example, i10 0 with an equal marquee gives 2, so a
        // skipping composer keeps the previous output.
        if ((((i10 & 14) == 0 ? (p.changed(marquee) ? 4 : 2) | i10 : i10) & 11) == 2 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (marquee == null) {
                ScopeUpdateScope v5 = p.endRestartGroup();
                if (v5 != null) {
                    v5.updateScope(new MarqueeRenderLambda(marquee, i10, 0));
                }
                return;
            }
            String color = marquee.getStyle().getColor();
            // A null style color uses the fixed fallback, and an unparsable string makes
            // Color.parseColor throw IllegalArgumentException.
            int parseColor = Color.parseColor(color == null ? "#D2DEFF" : color);
            UiHelpersKt.ZaldeLinText(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.e(androidx.compose.ui.Modifier.Companion, 1.0f), new c0.q_2(0), 46), Y0.Q_2.c(parseColor), Y0.Q_2.a), 16, 4), marquee.getTextModel(), null, 0, 0, p, 0, 28);
        }
        ScopeUpdateScope v5 = p.endRestartGroup();
        if (v5 != null) {
            v5.updateScope(new MarqueeRenderLambda(marquee, i10, 1));
        }
    }
}
