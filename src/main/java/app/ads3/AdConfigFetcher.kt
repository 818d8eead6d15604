/*
 * Observes the pass flow for the stored session token and reloads the ad unit id from each emitted
 * pass within the view model's scope.
 */
package app.ads3

import androidx.lifecycle.viewModelScope
import app.res.strings.SecurePreferences
import app.context.ContextHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AdConfigFetcher(
    private val viewModel: AdViewModel,
    private val source: String,
) {
    suspend fun run() {
        val converter = viewModel.converter
        val bridge = viewModel.appBridge as ContextHolder
        // A missing token becomes an empty string, which is still passed to the observer.
        val userId = SecurePreferences.preferencesFactory.getSecurePreferences(bridge.context).getSessionToken().orEmpty()

        val flow = converter.observeObvoLio(userId)
        flow
            .onEach { pass -> AdUnitIdsLoader(viewModel, source).load(pass) }
            .launchIn(viewModel.viewModelScope)
    }
}
