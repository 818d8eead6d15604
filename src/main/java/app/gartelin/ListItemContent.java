/*
 * Composable content with two variants chosen by constructor, each storing its id. The form with a
 * single title renders that title as text in the link style, colored by comparing pagerState.l()
 * with its index, and attaches a remembered TabTextLayoutCallback over measuredWidths. The form
 * with a title list emits one t2_2.a item per title with a TabClickAction and a TabTitleLambda.
 * The three Object fields change meaning with the variant and are cast back to match it.
 */
package app.gartelin;

import D0.C8;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import theme.AppColors;
import composables.TabTitleLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tabs.TabClickAction;
import app.fonts.TextStyles;

import v0.t2_2;

public final class ListItemContent implements Function2 {
    public final int id;
    public final ca.u_2 pagerState;
    public final int index;
    /**
     * Holds the title string for variant 0 and the title list for variant 1.
     */
    public final Object content;
    /**
     * Holds the density for variant 0 and the onTabClick callback for variant 1.
     */
    public final Object handler;
    /**
     * Holds measuredWidths for variant 0 and the coroutine scope for variant 1.
     */
    public final Object holder;

    public ListItemContent(ca.u_2 pagerState, int index, String title, N1.b_2 density, P0.s_2 measuredWidths) {
        this.id = 0;
        this.pagerState = pagerState;
        this.index = index;
        this.content = title;
        this.handler = density;
        this.holder = measuredWidths;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                if ((((Number) num).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    ca.u_2 pagerState = this.pagerState;
                    pagerState.l();
                    int index = this.index;
                    z1.O_2 style = TextStyles.linkTextStyle;
                    // For example, with pagerState.l() returning 1 and index 1 the text gets
                    // selectedTabTextColor; any other index gets unselectedTabTextColor.
                    long j = pagerState.l() == index ? AppColors.selectedTabTextColor : AppColors.unselectedTabTextColor;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(706976058);
                    // Only index and density are remembered keys; the holder is read when the
                    // callback is created, so a later measuredWidths passed with the same index
                    // and density keeps the earlier callback.
                    boolean zE = composerImpl.changed(index);
                    N1.b_2 density = (N1.b_2) this.handler;
                    boolean changed = zE | composerImpl.changed(density);
                    Object objP = composerImpl.rememberedValue();
                    if (changed || objP == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objP = new TabTextLayoutCallback((P0.s_2) this.holder, index, density);
                        composerImpl.updateRememberedValue(objP);
                    }
                    Function1 onTextLayout = (Function1) objP;
                    composerImpl.endReplaceableGroup();
                    C8.b((String) this.content, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout, style, composerImpl, 0, 0, 32762);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                if ((((Number) num).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    int i2 = 0;
                    for (Object item : (List) this.content) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            zp.o_2.U();
                            throw null;
                        }
                        String title = (String) item;
                        // Selection here compares against the index fixed in the constructor
                        // rather than reading the pager state, so it changes only when a new
                        // instance is composed.
                        boolean z = this.index == i2;
                        ca.u_2 pagerState;
                        // Each item's click action gets the callback, its loop index, the scope
                        // and the pager state, and its title lambda gets the same pager state and
                        // index with variant 2.
                        t2_2.a(24576, 492, 0L, 0L, composer, new TabClickAction((Function1) this.handler, i2, (CoroutineScope) this.holder, pagerState = this.pagerState), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 400950133, true, new TabTitleLambda(title, pagerState, i2, 2)), null, null, null, z, false);
                        i2 = i3;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets id 1; the pager state is the last parameter here but the first in the other
     * constructor.
     */
    public ListItemContent(List titles, int selectedIndex, Function1 onTabClick, CoroutineScope coroutineScope, ca.u_2 pagerState) {
        this.id = 1;
        this.content = titles;
        this.index = selectedIndex;
        this.handler = onTabClick;
        this.holder = coroutineScope;
        this.pagerState = pagerState;
    }
}
