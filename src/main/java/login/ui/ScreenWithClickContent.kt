/*
 * Thin composable that passes the view model, both visibility flags and the click callback
 * unchanged to ProfileScreen.
 */
package login.ui

import androidx.compose.runtime.Composable
import app.account.ProfileViewModel
import app.health.support.ProfileScreen

@Composable
fun ScreenWithClickContent(viewModel: ProfileViewModel, showDatePicker: Boolean, showLanguagesSheet: Boolean, onClick: (String) -> Unit) {
    ProfileScreen(viewModel, showDatePicker, showLanguagesSheet, onClick)
}
