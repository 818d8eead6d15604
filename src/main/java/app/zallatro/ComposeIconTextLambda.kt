/*
 * Draws the auto-mirrored back arrow with content description "Back" as a Compose lambda taking a
 * Composer and change flags. VARIANT_ZERO is its only instance, as the constructor is private.
 */
package app.zallatro

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content that EarnComposables wraps: the back icon of the zallatro top bar's icon button.
 */
class ComposeIconTextLambda private constructor() : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags equal to 2 under mask 0xb on a skipping composer reuse the previous output instead
        // of emitting the icon again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        (@Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") } as (Composer, Int) -> Unit)(composer, 0)
    }

    companion object {
        @JvmField
        val VARIANT_ZERO = ComposeIconTextLambda()
    }
}
