/*
 * Composable content for LocationUnserviceableActivity, chosen by id. Id 0 renders
 * StoryComposables.ScreenScaffold with an empty title, the back-arrow icon and an
 * ActivityClickAction bound to the activity; any other id delegates to the activity's
 * renderScaffold. Both paths first run the Compose skip check and return Unit.
 */
package ui.location;

import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity;
import app.theme.ColorPalette;
import app.cognito.serializers.StoryComposables;
import app.resources7.DrawableIds;

public final class UnserviceableLocationContent implements kotlin.jvm.functions.Function2
{
    public final int id;
    public final LocationUnserviceableActivity activity;

    public UnserviceableLocationContent(final LocationUnserviceableActivity activity, final int id)
    {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LocationUnserviceableActivity locationUnserviceableActivity = this.activity;
        switch (this.id)
        {
            case 0:
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the masked changed bits equal 2 and the composer can skip, nothing is
                // emitted and the previous content stays.
                if ((((Number) obj2).intValue() & 11) == 2)
                {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                int arrowBack = DrawableIds.ic_back_arrow;
                // An ActivityClickAction with selector 1, bound to this activity, fills the slot
                // after the icon; a new action object is made on every composition that is not
                // skipped.
                ActivityClickAction clickAction = new ActivityClickAction(locationUnserviceableActivity, 1);

                // The modifier comes from androidx.compose.foundation.a_2.b applied to the default
                // Modifier, ColorPalette.backgroundColor and Y0.Q_2.a; every other optional slot
                // is null, and the three trailing ints are passed to ScreenScaffold as given.
                StoryComposables.ScreenScaffold(androidx.compose.foundation.a_2.b(androidx.compose.ui.Modifier.Companion, ColorPalette.backgroundColor, Y0.Q_2.a),
                        "",
                        null,
                        null,
                        arrowBack,
                        null,
                        clickAction,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        524204);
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
                int stable = LocationUnserviceableActivity.STABLE;
                // The activity draws its own scaffold, with 8 passed as the changed flags.
                locationUnserviceableActivity.renderScaffold(composer, 8);
                break;
            }
        }

        return unit;
    }
}
