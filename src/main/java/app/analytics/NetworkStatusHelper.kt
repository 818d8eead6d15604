/*
 * Tracks internet connectivity as a LiveData<Boolean>. While the helper has active observers, a
 * ConnectivityCallback for internet-capable networks stays registered. handleNetwork adds a
 * network to availableNetworks, and notifyNetworkState posts whether that set has any entry.
 * onInactive unregisters the callback that onActive created, so onActive must run first. The
 * companion's isNetworkAvailable is a separate one-shot check of the system's active network and
 * reads no state of any instance.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.LiveData
import app.shell.ApplicationHolder
import logging.LogConfig
import app.network.ConnectivityCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the set of currently available networks and reports whether any is available; onActive
 * registers the callback and onInactive unregisters it.
 */
class NetworkStatusHelper(context: Context) : LiveData<Boolean>() {

    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Because this is a set, adding the same Network twice keeps one entry, so repeated reports
     * for one network leave the reported state unchanged.
     */
    val availableNetworks = mutableSetOf<Any>()
    lateinit var connectivityManagerCallback: ConnectivityCallback

    override fun onActive() {
        if (LogConfig.debugLogEnabled) Log.d("log", "In NetworkStatusHelper, onActive()")
        // A new callback is made on every onActive, so onInactive always unregisters the latest one.
        connectivityManagerCallback = ConnectivityCallback(this, 5)

        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivityManager.registerNetworkCallback(builder.build(), connectivityManagerCallback)
    }

    override fun onInactive() {
        if (LogConfig.debugLogEnabled) Log.d("log", "In NetworkStatusHelper, onInactive()")
        // LiveData calls onInactive only after an onActive, so the lateinit callback is always set
        // by the time it is unregistered here.
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }

    fun notifyNetworkState() {
        // Any entry counts as available; observers get true or false.
        if (availableNetworks.isNotEmpty()) {
            if (LogConfig.debugLogEnabled) Log.d("log", "In NetworkStatusHelper, network available")
            // postValue hands the value to the main thread, so this can run on the callback's
            // thread. Several posts before that runs leave only the last value.
            postValue(true)
        } else {
            if (LogConfig.debugLogEnabled) Log.d("log", "In NetworkStatusHelper, network unavailable")
            postValue(false)
        }
    }

    /** Records [network] as available and reports the change (the block of NetworkRegisterLambda). */
    fun handleNetwork(network: Network) {
        availableNetworks.add(network)
        notifyNetworkState()
    }

    companion object {

        @JvmStatic
        suspend fun isNetworkAvailable(): Boolean {
            return withContext(Dispatchers.IO) {
                val cm= ApplicationHolder.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = cm.activeNetwork ?: return@withContext false
                val activeNetwork = cm.getNetworkCapabilities(network) ?: return@withContext false

                // Only the transport is tested, so a Wi-Fi network without working internet still
                // gives true. A network whose only transport is, for example, Bluetooth gives
                // false.
                return@withContext when {
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        true
                    }

                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        true
                    }

                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        true
                    }

                    else -> false

                }
            }
        }
    }

}
