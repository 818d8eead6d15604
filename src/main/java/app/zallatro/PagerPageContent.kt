/*
 * Adapts a per-page composable to HorizontalPager-style page content. It records whether the page
 * index changed, skips when Compose allows, and otherwise calls content with the index and shifted
 * flags.
 */
package app.zallatro

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

class PagerPageContent(
    val content: (Int, Composer, Int) -> Unit,
    val kind: Int,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(page: PagerScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        if ((flags and 0x70) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when the page index is unchanged and the composer allows skipping
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting by 3 moves the index bits (0x70) into the first-parameter slot (0xe). For
            // example, flags 16 becomes 2.
            content(index, composer, (flags shr 3) and 0xe)
        }
    }
}
