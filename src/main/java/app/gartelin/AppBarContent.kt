/*
 * Supplies the content lambda for an app bar slot: each call emits one ComposeSupport.StyledButton
 * with the ic_download_regular icon, and its click handler is a new ToggleClickAction over the
 * same context and root state. kind picks the variant: 0 gives a button labelled "Close" with
 * action code 1, and any other value gives an unlabelled button with 16f and action code 2.
 */
package app.gartelin

import androidx.compose.runtime.MutableState
import app.home.actioncard.ToggleClickAction
import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.reflect.ComposeSupport
import com.cysalix.eka.R
import widgets.AppBarScope

class AppBarContent(val context: Context, val root: MutableState, val kind: Int
) : Function3<AppBarScope, Composer, Int, Any?> {

    override operator fun invoke(scope: AppBarScope, composer: Composer, changed: Int): Any? {
        when (this.kind) {
            0 -> {
                // Nothing changed: skip this recomposition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeSupport.StyledButton(
                        false,
                        null,
                        "Close",
                        ToggleClickAction(this.context, this.root, 1),
                        R.drawable.ic_download_regular,
                        0f,
                        0L,
                        composer,
                        384,
                        211
                    )
                }
            }

            else -> {
                // Skipping needs bit 4 of changed set, bits 0 and 6 clear, and the composer in
                // skipping mode. So changed = 16 skips, while 17 or 80 calls StyledButton again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ComposeSupport.StyledButton(
                        false,
                        null,
                        null,
                        ToggleClickAction(this.context, this.root, 2),
                        R.drawable.ic_download_regular,
                        16f,
                        0L,
                        composer,
                        1572864,
                        151
                    )
                }
            }
        }

        return Unit
    }
}
