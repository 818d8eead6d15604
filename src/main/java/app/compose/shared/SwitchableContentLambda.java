/*
 * Content lambda with three modes, chosen by the constructor, each drawing one small piece that
 * depends on whether a given id is selected. Mode 0 reads a LeaderboardViewModel and a Source2 to
 * show a selection icon, or a progress indicator on the matching row while loading or while a
 * message is shown. Mode 1 draws com.bumptech.glide.c_2.c from a pager state and a Boolean State.
 * Mode 2 draws a text label colored by whether the pager's l() equals the id. Every mode first
 * skips when nothing changed and the composer allows it.
 */
package app.compose.shared;

import D0.J3_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.Modifier;

import app.defaults.LeaderboardUiState;
import app.resource.Drawable2;
import app.state2.LeaderboardViewModel;
import app.sync2.Source2;
import app.theme.ColorPalette;
import app.typography.TextStyles;

import app.ui.pager.u_2;

import v0.C2_2;
import v0.D1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final Object holder;
    public final int mode;
    public final Object payload;
    public final int selectedId;

    /**
     * The last argument is the mode; the first becomes payload and the second holder, the reverse
     * of the order the fields are declared in.
     */
    public SwitchableContentLambda(Object obj, Object obj2, int i10, int i11) {
        this.mode = i11;
        this.payload = obj;
        this.holder = obj2;
        this.selectedId = i10;
    }

    /**
     * Always builds mode 1, with the pager state as payload and the Boolean state as holder.
     */
    public SwitchableContentLambda(int i10, u_2 pagerState, MutableState mutableState) {
        this.mode = 1;
        this.selectedId = i10;
        this.payload = pagerState;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj4 = this.payload;
        androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
        Object obj5 = this.holder;
        int i10 = this.mode;
        int i11 = this.selectedId;
        switch (i10) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LeaderboardViewModel leaderboardViewModel = (LeaderboardViewModel) obj4;
                // The icon branch needs both not loading and a null or empty message; otherwise
                // control falls through to the indicator branch below.
                if (!((LeaderboardUiState) leaderboardViewModel.uiState.getValue()).loading) {
                    String str = ((LeaderboardUiState) leaderboardViewModel.uiState.getValue()).message;
                    if (str == null || str.length() <= 0) {
                        ComposerImpl composerImpl2 = (ComposerImpl) composer;
                        // The two branches use different replaceable group keys, so their slot
                        // contents never mix when the branch taken changes.
                        composerImpl2.startReplaceableGroup(-1413020293);
                        Source2 source2 = (Source2) obj5;
                        Integer id;
                        Integer id2;
                        // For a source id of 5, a selectedId of 5 picks the tick drawable and the
                        // selected tint; a selectedId of 3, or a null source or id, picks the
                        // unselected drawable and tint.
                        int i12 = (source2 == null || (id = source2.getId()) == null || id.intValue() != i11) ? Drawable2.ic_unselected : Drawable2.ic_abha_tick;
                        J3_2.a(androidx.compose.ui.res.PainterResources_androidKt.painterResource(i12, composerImpl2, 0), null, androidx.compose.foundation.layout.d_2.q(modifier2, 16), (source2 == null || (id2 = source2.getId()) == null || id2.intValue() != i11) ? ColorPalette.unselectedIconTint : ColorPalette.selectedIconTint, composerImpl2, 440, 0);
                        composerImpl2.endReplaceableGroup();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.startReplaceableGroup(-1413462539);
                Source2 source22 = (Source2) obj5;
                Integer id3;
                // While loading or while a message is shown, only the row whose id matches the
                // source gets a progress indicator, and other rows draw nothing inside the group.
                if (source22 != null && (id3 = source22.getId()) != null && id3.intValue() == i11) {
                    D1_2.b(1, 0, 390, 24, ColorPalette.progressIndicator, 0L, composerImpl3, androidx.compose.foundation.layout.d_2.q(modifier2, 16));
                }
                composerImpl3.endReplaceableGroup();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                float f10 = 8;
                Modifier m2 = androidx.compose.foundation.layout.a_2.m(modifier2, f10, 6);
                boolean booleanValue = ((Boolean) ((State) obj5).getValue()).booleanValue();
                u_2 pagerState = (u_2) obj4;
                // The Boolean state picks which pager value, l() or k(), is passed as the third
                // argument.
                int i14 = booleanValue ? pagerState.l() : pagerState.k();
                com.bumptech.glide.c_2.c(m2, i11, i14, 0L, 0L, f10, composer2, 196614, 24);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String str2 = (String) obj4;
                // A null payload string is drawn as empty text.
                if (str2 == null) {
                    str2 = "";
                }
                // The label gets the selected color only when the pager's l() equals selectedId.
                long j10 = ((u_2) obj5).l() == i11 ? ColorPalette.selectedLabel : ColorPalette.unselectedLabel;
                z1.O_2 body14 = TextStyles.body14;
                C2_2.b(str2, null, j10, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body14, composer3, 0, 1572864, 65530);
                return Unit.INSTANCE;
        }
    }
}
