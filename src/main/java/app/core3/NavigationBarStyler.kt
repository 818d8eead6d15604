/*
 * Sets the status bar color and styles the navigation bar. The navigation bar asks for light
 * appearance (dark icons) and enforced contrast. The scrim-transformed color is used whenever the
 * insets controller is missing or does not report light navigation bars afterwards.
 */
package app.core3

import android.os.Build
import graphics.Color2
import androidx.compose.ui.graphics.toArgb
import com.google.accompanist.systemuicontroller.SystemUiController
import systemui.SystemUiDefaults
import app.theme.ColorPalette

class NavigationBarStyler(
    private val statusBarController: SystemUiController,
    private val color: Color2
) {
    fun style() {
        // Only the exact DarkBackground color counts as dark. Every other color sets isLight true,
        // which is passed as the second argument of setStatusBarColor.
        val isLight = color != ColorPalette.DarkBackground
        statusBarController.setStatusBarColor(color, isLight)
        val navigationBarColor = Color2.NavigationBar
        val transformColorForLightContent = SystemUiDefaults.transformColorForLightContent
        val insetsController = statusBarController.windowInsetsController
        if (insetsController != null) {
            insetsController.impl.setLightNavigationBars(true)
        }
        val window = statusBarController.window
        // Window.isNavigationBarContrastEnforced only exists from API 29 (Q), so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            window.isNavigationBarContrastEnforced = true
        }
        if (window != null) {
            // Dark icons requested: scrim the color unless the light appearance actually applied
            window.navigationBarColor = (
                if (insetsController == null || !insetsController.impl.isLightNavigationBars()) {
                    transformColorForLightContent(navigationBarColor)
                } else {
                    navigationBarColor
                }
            ).toArgb()
        }
    }
}
