/*
 * Supplies the composable bodies of the unserviceable screen, one per mode. Mode 0 draws the
 * header text, mode 1 the centred body text and a 24 dp Divider, mode 2 the activity's progress
 * view, and any other mode the address list inside the given content padding. Every branch first
 * tests the changed flags and skips the group, instead of drawing, when they match and the
 * composer is skipping.
 */
package ui.location

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.layout.ContentPadding
import app.layout.Divider
import app.resources7.ResourceIds
import app.text.Text
import app.theme.ColorPalette
import app.typography.TextStyles
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationUnserviceableActivity

/**
 * Composable lambdas for the unserviceable screen: the header, body and progress list items
 * and the scaffold content.
 */
class UnserviceableContentComposable(private val activity: LocationUnserviceableActivity, private val mode: Int): Function3<Any, Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when(mode) {
            0 -> {
                // With changed = 16 the mask gives 16, so the header is skipped only while the
                // composer is also skipping. With changed = 0 it is always drawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val headerText = activity.getString(ResourceIds.location_not_serviceable)
                    Text(
                        headerText,
                        null,
                        ColorPalette.textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.body18,
                        composer,
                        0,
                        0,
                        65530
                    )
                }
            }
                
            1 -> {
            if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
            } else {
                val bodyText = activity.getString(ResourceIds.location_not_serviceable_body)
                Text(
                    bodyText,
                    null,
                    ColorPalette.textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyles.body,
                    composer,
                    0,
                    0,
                    65018
                )

                Divider(
                    composer,
                    Modifier.height(24.dp)
                )
            }
            }
                
            2 -> {
            if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
            } else {
            activity.renderProgress(composer, 8)
            }
            }
                
            else -> {
            // Only this branch reads the receiver, and anything other than a ContentPadding throws
            // ClassCastException.
            val padding = receiver as ContentPadding
            var flags = changed
            // When the caller left these low flag bits at zero, the padding is compared here: 4 is
            // added if the composer reports it changed, and 2 if not.
            if ((flags and 0xe) == 0) {
                flags = flags or (if (composer.changed(padding)) 4 else 2)
            }
            // With changed = 16 and unchanged padding, flags becomes 18, which passes the mask, so
            // the list is skipped while the composer skips. With changed = 0, flags becomes 2 or 4
            // and the list is always drawn.
            if ((flags and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
            } else {
            // For flags = 18 this passes 18 and 0xe = 2, or 0x40, giving 66.
            activity.renderAddressList(
            padding,
            composer,
            (flags and 0xe) or 0x40
            )
            }
            }
        }
    }
}
