/*
 * Composes the full-width Save button on the language selection screen. Clicking it runs
 * AbhaActionRunner with the activity and kind 4. As a composable lambda, it receives the Composer
 * and change flags from Compose rather than being called directly.
 */
package app.ui.language

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.abha.ui2.AbhaActionRunner
import app.shell.StringResourceIds
import app.health.support.ComposeUtils2
import eka.care.common.localization.LanguageSelectionActivity
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.fillMaxWidth

class LanguageSelectionContent(
    val activity: LanguageSelectionActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            val modifier = Modifier.fillMaxWidth(1.0f)
            val string = activity.getString(StringResourceIds.save)
            // 2040 marks the trailing optional parameters as defaulted
            ComposeUtils2.primaryButton(
                modifier, string, AbhaActionRunner(activity, 4) as () -> Unit,
                false, null, null, null, 0L, 0L, 0L, null, composer, 6, 0, 2040
            )
        } else {
            // Skipping leaves the button emitted on the last composition in place.
            composer.skipToGroupEnd()
        }
    }
}
