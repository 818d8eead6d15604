package app.compose.shared;

import D0.J3_2;

import F0.b1_2;
import F0.d0_2;
import F0.o_2;
import F0.s_2;

import R0.r_2;

import app.defaults.LeaderboardUiState;
import app.resource.Drawable2;
import app.state2.LeaderboardViewModel;
import app.sync2.Source2;
import app.theme.ColorPalette;
import app.typography.TextStyles;

import app.ui.pager.u_2;

import v0.C2_2;
import v0.D1_2;

import yp.D_2;

import Np.n_2;

/**
 * One class serves three layouts chosen by mode: 0 is the leaderboard source icon, 1 is the pager
 * widget, and anything else is a label.
 */
public final class SwitchableContentLambda implements n_2 {
    public final Object holder;
    public final int mode;
    public final Object payload;
    public final int selectedId;

    /**
     * The argument order is (payload, holder, selectedId, mode), and mode comes last. Swapping
     * payload and holder breaks the casts in invoke.
     */
    public SwitchableContentLambda(Object obj, Object obj2, int i10, int i11) {
        this.mode = i11;
        this.payload = obj;
        this.holder = obj2;
        this.selectedId = i10;
    }

    /**
     * Always selects mode 1, with the pager state as payload and the boolean state as holder.
     */
    public SwitchableContentLambda(int i10, u_2 pagerState, d0_2 mutableState) {
        this.mode = 1;
        this.selectedId = i10;
        this.payload = pagerState;
        this.holder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj4 = this.payload;
        R0.o_2 modifier2 = R0.o_2.b;
        Object obj5 = this.holder;
        int i10 = this.mode;
        int i11 = this.selectedId;
        switch (i10) {
            case 0:
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    s_2 composerImpl = (s_2) composer;
                    if (composerImpl.F()) {
                        composerImpl.U();
                        return D_2.a;
                    }
                }
                LeaderboardViewModel leaderboardViewModel = (LeaderboardViewModel) obj4;
                // Icons show only when not loading and the message is null or empty. Otherwise the
                // progress branch below runs.
                if (!((LeaderboardUiState) leaderboardViewModel.uiState.getValue()).loading) {
                    String str = ((LeaderboardUiState) leaderboardViewModel.uiState.getValue()).message;
                    if (str == null || str.length() <= 0) {
                        s_2 composerImpl2 = (s_2) composer;
                        // Each branch opens with a0 and closes with r(false) before it returns.
                        // Keep that pairing on any new exit path.
                        composerImpl2.a0(-1413020293);
                        Source2 source2 = (Source2) obj5;
                        Integer id;
                        Integer id2;
                        // A null source or a null id counts as unselected. Only an id equal to
                        // selectedId gets the tick.
                        int i12 = (source2 == null || (id = source2.getId()) == null || id.intValue() != i11) ? Drawable2.ic_unselected : Drawable2.ic_abha_tick;
                        // The tint uses the same selection test as the icon, so icon and colour
                        // always agree.
                        J3_2.a(f6.f_2.B(i12, composerImpl2, 0), null, androidx.compose.foundation.layout.d_2.q(modifier2, 16), (source2 == null || (id2 = source2.getId()) == null || id2.intValue() != i11) ? ColorPalette.unselectedIconTint : ColorPalette.selectedIconTint, composerImpl2, 440, 0);
                        composerImpl2.r(false);
                        return D_2.a;
                    }
                }
                s_2 composerImpl3 = (s_2) composer;
                composerImpl3.a0(-1413462539);
                Source2 source22 = (Source2) obj5;
                Integer id3;
                // While loading or showing a message, only the selected source shows a progress
                // indicator. Every other row draws nothing between a0 and r(false).
                if (source22 != null && (id3 = source22.getId()) != null && id3.intValue() == i11) {
                    D1_2.b(1, 0, 390, 24, ColorPalette.progressIndicator, 0L, composerImpl3, androidx.compose.foundation.layout.d_2.q(modifier2, 16));
                }
                composerImpl3.r(false);
                return D_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    s_2 composerImpl4 = (s_2) composer2;
                    if (composerImpl4.F()) {
                        composerImpl4.U();
                        return D_2.a;
                    }
                }
                float f10 = 8;
                r_2 m2 = androidx.compose.foundation.layout.a_2.m(modifier2, f10, 6);
                // The boolean held in the state chooses between pagerState.l() and pagerState.k()
                // for the third argument.
                boolean booleanValue = ((Boolean) ((b1_2) obj5).getValue()).booleanValue();
                u_2 pagerState = (u_2) obj4;
                int i14 = booleanValue ? pagerState.l() : pagerState.k();
                com.bumptech.glide.c_2.c(m2, i11, i14, 0L, 0L, f10, composer2, 196614, 24);
                return D_2.a;
            default:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    s_2 composerImpl5 = (s_2) composer3;
                    if (composerImpl5.F()) {
                        composerImpl5.U();
                        return D_2.a;
                    }
                }
                // A null label is drawn as an empty string rather than failing.
                String str2 = (String) obj4;
                if (str2 == null) {
                    str2 = "";
                }
                // The label is highlighted only when pager l() equals selectedId.
                long j10 = ((u_2) obj5).l() == i11 ? ColorPalette.selectedLabel : ColorPalette.unselectedLabel;
                z1.O_2 body14 = TextStyles.body14;
                C2_2.b(str2, null, j10, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body14, composer3, 0, 1572864, 65530);
                return D_2.a;
        }
    }
}
