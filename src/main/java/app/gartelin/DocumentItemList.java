/*
 * Emits one clickable item per title in items, as the body of a composable lambda. Each item is
 * selected when its index equals pagerState.l(), gets a click action remembered per pair of
 * onTabClick and index, and renders its label through a ListItemContent built from the same pager
 * state, index, title, density and measuredWidths. All six fields are set once in the constructor
 * and only read during composition.
 */
package app.gartelin;

import D0.T7_2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.cart.ui.DispatchingClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DocumentItemList implements Function2 {
    public final List items;
    public final float itemPadding;
    public final ca.u_2 pagerState;
    public final Function1 onTabClick;
    public final N1.b_2 density;
    public final P0.s_2 measuredWidths;

    public DocumentItemList(List list, float f, ca.u_2 pagerState, Function1 onTabClick, N1.b_2 density, P0.s_2 measuredWidths) {
        this.items = list;
        this.itemPadding = f;
        this.pagerState = pagerState;
        this.onTabClick = onTabClick;
        this.density = density;
        this.measuredWidths = measuredWidths;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ComposerImpl skipComposer;
        // When the change flags show no argument changed and the composer is skipping, the whole
        // row is skipped and the items are not emitted again.
        if ((((Number) num).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            int i2 = 0;
            for (Object item : this.items) {
                int i3 = i2 + 1;
                // The index only goes negative after int overflow on a huge list; that case calls
                // zp.o_2.U and then throws.
                if (i2 < 0) {
                    zp.o_2.U();
                    throw null;
                }
                String str = (String) item;
                androidx.compose.ui.Modifier modifierU = androidx.compose.foundation.layout.d_2.u(androidx.compose.ui.Modifier.Companion, this.itemPadding);
                ca.u_2 pagerState = this.pagerState;
                // Selection is recomputed on every recomposition; for example, with pagerState.l()
                // returning 2, only the third title gets z true.
                boolean z = pagerState.l() == i2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1853310653);
                Function1 onTabClick = this.onTabClick;
                // Both values are checked with changed, so the DispatchingClickAction is rebuilt
                // only when the callback or index differs from the last composition, or when the
                // slot is still empty on first composition; otherwise the remembered instance is
                // reused.
                boolean zS = composerImpl.changed(onTabClick) | composerImpl.changed(i2);
                Object objP = composerImpl.rememberedValue();
                if (zS || objP == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objP = new DispatchingClickAction(onTabClick, i2, 4);
                    composerImpl.updateRememberedValue(objP);
                }
                Function0 onClick = (Function0) objP;
                composerImpl.endReplaceableGroup();
                T7_2.b(24576, 488, 0L, 0L, composerImpl, onClick, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1657252895, true, new ListItemContent(pagerState, i2, str, this.density, this.measuredWidths)), null, modifierU, null, z, false);
                i2 = i3;
            }
        }
        return Unit.INSTANCE;
    }
}
