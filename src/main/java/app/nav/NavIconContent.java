/*
 * Draws one navigation icon as a Compose content lambda. Each instance carries an id from 0 to 7.
 * When invoked with a Composer and change flags, it renders the matching drawable with a fixed
 * content description, or skips the group when nothing changed. Ids pair up by destination, two
 * each for Home, Records, Abha and Profile, and NavIcons wraps the eight constants in
 * ComposableLambdaImpl so they can be passed as composable content.
 */
package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;



import kotlin.Unit;

public final class NavIconContent implements Function2 {
    /**
     * Shared instances, each constant using its own id, so the drawing branch is fixed at
     * construction.
     */
    public static final NavIconContent HOME_ICON_1 = new NavIconContent(0);
    public static final NavIconContent HOME_ICON_2 = new NavIconContent(1);
    public static final NavIconContent RECORDS_ICON_1 = new NavIconContent(2);
    public static final NavIconContent RECORDS_ICON_2 = new NavIconContent(3);
    public static final NavIconContent ABHA_ICON_1 = new NavIconContent(4);
    public static final NavIconContent ABHA_ICON_2 = new NavIconContent(5);
    public static final NavIconContent PROFILE_ICON_1 = new NavIconContent(6);
    public static final NavIconContent PROFILE_ICON_2 = new NavIconContent(7);
    /**
     * Selects the switch branch; a negative id or one above 6 reaches the default branch and draws
     * the second Profile drawable.
     */
    public final int id;

    public NavIconContent(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object input, Object num) {
        int index = this.id;
        Composer composer = (Composer) input;
        int changed = ((Number) num).intValue();
        switch (index) {
            case 0:
                // The mask 11 keeps bits 0, 1 and 3 of changed. With changed 2 or 6 the masked
                // value is 2, so the group is skipped if the composer reports skipping. With
                // changed 0 or 3 the image is always drawn.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Passes null and 0.0f for the remaining options along with two fixed integer
                    // flags; only the painter resource and description differ between branches.
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232742, composer, 0), "Home", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232741, composer, 0), "Home", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 2:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232747, composer, 0), "Records", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 3:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232746, composer, 0), "Records", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 4:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232740, composer, 0), "Abha", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 5:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232739, composer, 0), "Abha", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 6:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232745, composer, 0), "Profile", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            // Reached by id 7, the PROFILE_ICON_2 constant, and by any id outside 0 to 7.
            default:
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131232744, composer, 0), "Profile", null, null, null, 0.0f, null, composer, 56, 124);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
        }
        // Returns Unit whether the icon was drawn or skipped.
        return Unit.INSTANCE;
    }
}
