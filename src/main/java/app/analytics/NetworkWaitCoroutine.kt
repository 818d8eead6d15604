/*
 * Calls handleNetwork on the main thread only when a network is reported available, and otherwise
 * returns without doing anything.
 */
package app.analytics

import android.net.Network
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkStatusHelper.waitForNetwork(network: Network) {
    if (NetworkStatusHelper.isNetworkAvailable()) {
        withContext(Dispatchers.Main) {
            handleNetwork(network)
        }
    }
}
