package app.network

import android.net.ConnectivityManager
import android.net.Network
import app.analytics.NetworkStatusHelper

/** Keeps NetworkStatusHelper's set of available networks and has it report each change. */
class ConnectivityCallback(private val helper: NetworkStatusHelper, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        helper.availableNetworks.add(network)
        helper.notifyNetworkState()
    }

    override fun onLost(network: Network) {
        helper.availableNetworks.remove(network)
        helper.notifyNetworkState()
    }
}
