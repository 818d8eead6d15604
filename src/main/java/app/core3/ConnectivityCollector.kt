/*
 * Turns network connectivity changes into a Boolean flow and collects it into the two given
 * Compose states. The flow registers a default-network callback, sends one initial online value,
 * and then stays open until the collecting coroutine is cancelled, when the callback is
 * unregistered.
 */
package app.core3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import app.records.local.SyncFlowCollector
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import network.NetworkCallback

class ConnectivityCollector(
    private val context: Context,
    private val onlineState: MutableState<*>,
    private val networkState: MutableState<*>
) {
    /**
     * Suspends for as long as the flow is being collected, so this normally returns only when the
     * flow closes or the caller is cancelled.
     */
    suspend fun collectConnectivity() {
        callbackFlow<Boolean> {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCallback = NetworkCallback(this, 4)
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            // The first value is worked out right after the callback is registered. Online means
            // there is an active network and its capabilities include NET_CAPABILITY_INTERNET;
            // missing capabilities count as offline.
            val isOnline = connectivityManager.activeNetwork != null &&
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            trySend(isOnline)

            // awaitClose keeps the flow open. Unregistering on close stops the callback from
            // outliving the collector.
            awaitClose { connectivityManager.unregisterNetworkCallback(networkCallback) }
        }.collect(
            SyncFlowCollector(5, onlineState, networkState)
        )
    }
}
