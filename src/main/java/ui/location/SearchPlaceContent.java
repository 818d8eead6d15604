/*
 * Composable content for the search place screen, chosen by id: id 0 shows a back-arrow icon or a
 * search icon according to a Boolean state, and any other id shows StoryComposables.searchBar
 * driven by a String state. The same state field is read as Boolean or as String depending on id,
 * so each instance needs a state holding the matching type or the cast fails with
 * ClassCastException.
 */
package ui.location;

import app.sync.ui.ComposeScreenContent;
import app.resources7.DrawableIds;
import app.health.support.ComposeUtils;
import app.theme.ColorPalette;
import app.cognito.serializers.StoryComposables;
import helpers.AppHelpers;
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity;

public final class SearchPlaceContent implements kotlin.jvm.functions.Function2
{
    public final int id;
    public final androidx.compose.runtime.MutableState state;
    public final SearchPlaceActivity activity;

    public SearchPlaceContent(final androidx.compose.runtime.MutableState state, final SearchPlaceActivity activity, final int id)
    {
        this.id = id;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        SearchPlaceActivity searchPlaceActivity = this.activity;
        androidx.compose.runtime.State composeStateHolder = this.state;
        switch (this.id)
        {
            case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the masked changed bits equal 2 and the composer can skip, the group is
                // skipped and nothing is emitted.
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                int index = SearchPlaceActivity.ZERO_INDEX;

                // A null Boolean here throws NullPointerException on unboxing.
                if ((Boolean) composeStateHolder.getValue())
                {
                    androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                    // The two branches open replaceable groups with different keys, so the
                    // composer can tell which branch was emitted when the state flips.
                    composer2.startReplaceableGroup(436253067);
                    // A SearchPlaceActions with selector 3, bound to the activity, is passed to
                    // androidx.compose.foundation.a_2.g together with the default Modifier.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.g(androidx.compose.ui.Modifier.Companion, false, null, new SearchPlaceActions(searchPlaceActivity, 3), 7);
                    long tint = ColorPalette.textColor;
                    // The back-arrow vector painter, the modifier and ColorPalette.textColor go to
                    // D0.J3_2.a; the other branch uses the same color.
                    D0.J3_2.a(AppHelpers.vectorPainterResource(DrawableIds.ic_back_arrow, composer2, 0),
                            null,
                            modifier,
                            tint,
                            composer2,
                            0x38,
                            0);
                    composer2.endReplaceableGroup();
                }
                else
                {
                    androidx.compose.runtime.ComposerImpl composer2 = (androidx.compose.runtime.ComposerImpl) composer;
                    composer2.startReplaceableGroup(436690012);
                    // This branch passes null where the other branch passed the modifier built
                    // with SearchPlaceActions.
                    D0.J3_2.b(ComposeUtils.getSearchIcon(),
                            null,
                            null,
                            ColorPalette.textColor,
                            composer2, 0x30, 0x4);
                    composer2.endReplaceableGroup();
                }

                break;
            }
            default:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                int index = SearchPlaceActivity.ZERO_INDEX;
                // A null String throws NullPointerException; an empty string makes the first
                // searchBar argument false, and "a" makes it true.
                boolean zBooleanValue2 = ((String) composeStateHolder.getValue()).length() > 0;
                // The trailing slot is a composableLambda with a fixed key that wraps
                // ComposeScreenContent with selector 3 over the same state and activity.
                StoryComposables.searchBar(zBooleanValue2, null, null, "",
                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1306664280, true, new ComposeScreenContent(3, composeStateHolder, searchPlaceActivity)),
                        composer,
                        0x6c00,
                        0x6);

                break;
            }
        }

        return unit;
    }
}
