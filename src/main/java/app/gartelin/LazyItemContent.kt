/*
 * Supplies the per-item content lambda for a lazy list, where kind chooses what each item emits.
 * Kind 0, and any value outside 0 to 2, emits DisabledOptionFragment.PrimaryContent; kind 2 emits
 * SecondaryContent; and kind 1 emits a sequence of three calls. Every branch first checks whether
 * Compose lets it skip the whole group.
 */
package app.gartelin

import app.home.ActionDispatcher
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import options.DisabledOptionFragment
import widgets.Divider

class LazyItemContent(val  context: Context, val  kind: Int)
    : Function3<LazyItemScope, Composer, Int, Any?> {

    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Any? {
        when (this.kind) {
            0 -> {
                // Nothing changed: skip this recomposition
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DisabledOptionFragment.PrimaryContent(this.context, composer, 8)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 1 brackets its middle call between two Divider.Draw calls, one before
                    // and one after, and both get the same 32f modifier.
                    Divider.Draw(composer, androidx.compose.foundation.layout.d_2.g(Modifier, 32f))
                    // The middle call receives an ActionDispatcher with code 2 for this context
                    // and a modifier derived from Modifier with 1f and 16f.
                    androidx.compose.ui.viewinterop.a_2.a(
                        ActionDispatcher(this.context, 2),
                        androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.d_2.e(Modifier, 1f), 16f, 0f, 2),
                        null,
                        composer,
                        48,
                        4
                    )
                    Divider.Draw(
                        composer,
                        androidx.compose.foundation.layout.d_2.g(Modifier, 32f)
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DisabledOptionFragment.SecondaryContent(this.context, composer, 8)
                }
            }
            else -> {
                // Any kind not matched above, such as 3 or -1, falls back to the same
                // PrimaryContent as kind 0.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    DisabledOptionFragment.PrimaryContent(this.context, composer, 8)
                }
            }
        }
        return Unit
    }
}
