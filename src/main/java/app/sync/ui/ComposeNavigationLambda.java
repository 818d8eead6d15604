/*
 * Composable bodies selected by classId: id 0 draws the back-arrow drawable as an Image, and any
 * other id draws nothing. ArrowBackStyles wraps INSTANCE_0 and ContentStyles wraps INSTANCE_1, so
 * both instances are shared rather than built per call.
 */
package app.sync.ui;

import app.resource.Drawable2;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposeNavigationLambda implements kotlin.jvm.functions.Function2
{
    public static final ComposeNavigationLambda INSTANCE_0 = new ComposeNavigationLambda(0);
    public static final ComposeNavigationLambda INSTANCE_1 = new ComposeNavigationLambda(1);
    public final int classId;

    public ComposeNavigationLambda(int classId)
    {
        this.classId = classId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg)
    {
        int i = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (i)
        {
            case 0:
            {
                // When the masked changed bits equal 2 and the composer reports that it may skip,
                // the call jumps to the group end instead of emitting the image again.
                if ((((Number) changedArg).intValue() & 11) == 2)
                {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping())
                    {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }

                int resId = Drawable2.ic_back_arrow;

                // The empty string is the content description; the two trailing ints are passed to
                // Image as given, after the composer.
                androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(resId, composer, 0),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        0x38,
                        0x7c);
                break;
            }
            default:
            {
                // The non-zero id only performs this skip check, so INSTANCE_1 renders no content.
                if ((((Number) changedArg).intValue() & 11) == 2)
                {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl2.getSkipping())
                    {
                        composerImpl2.skipToGroupEnd();
                    }
                }

                break;
            }
        }

        // Unit is returned on every path, including the skipped ones.
        return kotlin.Unit.INSTANCE;
    }
}
