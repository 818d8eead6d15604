/*
 * Puts three different composable calls behind one (Composer, Int) function, chosen by kind: 0
 * shows LoginContent, 1 shows ObvoLioScreen, and any other value shows ConfirmDialog. The untyped
 * label, subject, extra, secondary and tertiary fields are cast to each target's parameter types
 * at call time. A caller must therefore supply values that match the chosen kind, or invoke fails
 * with a ClassCastException.
 */
package login.ui

import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.ProfileViewModel
import app.obvolio.ui.BannerModel
import app.obvolio.ui.ObvoLioScreen
import app.obvolio.ui.ObvoLioScreenViewModel

// Compose helper classes
internal class ScreenContentLambda(
    private val kind: Int,
    private val label: Any?,
    private val subject: Any?,
    private val extra: Any?,
    private val onPrimary: () -> Unit,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // Every branch ignores flags and passes the stored changed mask with bit 0 set, plus the
        // stored default mask unchanged.
        when (kind) {
            0 -> LoginContent(
                label as String?,
                subject as ProfileViewModel,
                extra as (WebView) -> Unit,
                onPrimary,
                secondary as () -> Unit,
                tertiary as () -> Unit,
                composer,
                updateChangedFlags(changed or 0b1),
                default
            )

            1 -> ObvoLioScreen(
                label as BannerModel?,
                subject as ProfileViewModel,
                secondary as ObvoLioScreenViewModel,
                onPrimary,
                extra as ((String?) -> Unit)?,
                tertiary as ((String?) -> Unit)?,
                composer,
                updateChangedFlags(changed or 0b1),
                default
            )

            else -> ConfirmDialog(
                label as String,
                subject as String,
                extra as String?,
                tertiary as String?,
                onPrimary,
                secondary as () -> Unit,
                composer,
                updateChangedFlags(changed or 0b1),
                default
            )
        }
    }
}
