package ui.location;

import app.sync.ui.ComposeScreenContent;
import app.resources7.DrawableIds;
import app.health.support.ComposeUtils;
import theme.ColorPalette;
import app.cognito.serializers.StoryComposables;
import helpers.AppHelpers;
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity;

/**
 * The cast type of the shared state depends on id. Id 0 needs a Boolean state, and any other id
 * needs a String state. A mismatch fails with ClassCastException at composition.
 */
public final class SearchPlaceContent implements Np.n_2
{
    public final int id;
    public final F0.d0_2 state;
    public final SearchPlaceActivity activity;

    public SearchPlaceContent(final F0.d0_2 state, final SearchPlaceActivity activity, final int id)
    {
        this.id = id;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        yp.D_2 unit = yp.D_2.a;
        SearchPlaceActivity searchPlaceActivity = this.activity;
        F0.b1_2 composeStateHolder = this.state;
        switch (this.id)
        {
            case 0:
            {
                F0.o_2 composer = (F0.o_2) obj;
                // When the masked flags equal 2 and F() is true, U() is called and the method
                // returns without drawing.
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    F0.s_2 composerImpl = (F0.s_2) composer;
                    if (composerImpl.F())
                    {
                        composerImpl.U();
                        return unit;
                    }
                }
                int index = SearchPlaceActivity.ZERO_INDEX;

                // A true value shows a clickable back arrow that triggers SearchPlaceActions id 3.
                // A false value shows a static search icon.
                if ((Boolean) composeStateHolder.getValue())
                {
                    F0.s_2 composer2 = (F0.s_2) composer;
                    // Each branch opens a0 with its own key and closes with r(false). Keep the
                    // keys different and each pair balanced.
                    composer2.a0(436253067);
                    R0.r_2 modifier = androidx.compose.foundation.a_2.g(R0.o_2.b, false, null, new SearchPlaceActions(searchPlaceActivity, 3), 7);
                    long tint = ColorPalette.textColor;
                    D0.J3_2.a(AppHelpers.vectorPainterResource(DrawableIds.ic_back_arrow, composer2, 0),
                            null,
                            modifier,
                            tint,
                            composer2,
                            0x38,
                            0);
                    composer2.r(false);
                }
                else
                {
                    F0.s_2 composer2 = (F0.s_2) composer;
                    composer2.a0(436690012);
                    D0.J3_2.b(ComposeUtils.getSearchIcon(),
                            null,
                            null,
                            ColorPalette.textColor,
                            composer2, 0x30, 0x4);
                    composer2.r(false);
                }

                break;
            }
            default:
            {
                F0.o_2 composer = (F0.o_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    F0.s_2 composerImpl = (F0.s_2) composer;
                    if (composerImpl.F())
                    {
                        composerImpl.U();
                        return unit;
                    }
                }
                int index = SearchPlaceActivity.ZERO_INDEX;
                // The search bar flag is true only for non-empty text; "" gives false.
                boolean zBooleanValue2 = ((String) composeStateHolder.getValue()).length() > 0;
                // The inner content is keyed by a fixed number and shares the same state and
                // activity.
                StoryComposables.searchBar(zBooleanValue2, null, null, "",
                        N0.b_2.c(1306664280, composer, new ComposeScreenContent(3, composeStateHolder, searchPlaceActivity)),
                        composer,
                        0x6c00,
                        0x6);

                break;
            }
        }

        return unit;
    }
}
