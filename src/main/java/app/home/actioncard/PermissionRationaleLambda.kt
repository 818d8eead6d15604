/*
 * A function object over a Composer and an Int that draws a permission screen chosen by kind. Kind
 * 0 draws PermissionDisclosureScreen, and any other value draws showPermissionRationale, each
 * given the stored permissions, onClose and onCtaClick.
 */
package app.home.actioncard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// kind selects which permission screen is recomposed
class PermissionRationaleLambda(val permissions: List<String>, val onClose: () -> Unit, val onCtaClick: () -> Unit, val changed: Int, val kind: Int): Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(p1: Composer, p2: Int) {
        when(this.kind) {
            0 -> PermissionDisclosureScreen(permissions,onClose,onCtaClick)
            else -> {
                val permissions = permissions
                val onClose = onClose
                val onCtaClick = onCtaClick
                showPermissionRationale(permissions,onClose,onCtaClick)
            }
        }
    }
}
