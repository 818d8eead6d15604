/*
 * Immutable screen state for loading, login, token, wallet URL and navigation data; the defaults
 * mean loading and not logged in.
 */
package app.state

import app.navigation.NavigationModel

data class SplashUiState(
    val isLoading: Boolean = true,
    val isLoggedIn: Boolean = false,
    val magicToken: String? = null,
    val walletUrl: String? = null,
    val data: NavigationModel = NavigationModel()
)
