/*
 * Serves LocationServices' two FusedLocationProviderClient factories under Robolectric with a
 * dynamic proxy that forwards callback-based update requests to the platform LocationManager's GPS
 * provider. Each client keeps its own map from LocationCallback to the LocationListener it
 * registered, so removeLocationUpdates can unregister that same listener. A location given to the
 * GPS provider reaches the callback wrapped as a one-location LocationResult. Any other client
 * call throws UnsupportedOperationException.
 */
package com.cysalix.eka.discovery

import android.app.Activity
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Play services' fused location provider on the device of the run. No Play services app runs in
 * Robolectric, so the client answers from the device's own GPS provider (Robolectric's
 * LocationManager), to which the run gives fixes (ShadowLocationManager.simulateLocation).
 * Only the updates that the doctor screens ask for and remove are served.
 */
@Implements(LocationServices::class)
class DeviceLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        /**
         * Each call builds a new proxy with its own empty listener map, so a callback can only be
         * removed through the client that registered it.
         */
        private fun client(context: Context): FusedLocationProviderClient {
            val manager = context.getSystemService(LocationManager::class.java)
            val listeners = HashMap<LocationCallback, LocationListener>()
            return Proxy.newProxyInstance(DeviceLocation::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
                when {
                    // Object methods have to be answered here: equals is identity, hashCode the
                    // identity hash, and toString a fixed name. Without this branch, using the
                    // proxy as a map key or printing it would reach the throwing branch.
                    method.declaringClass == Any::class.java -> if (method.name == "equals") proxy === args[0] else if (method.name == "hashCode") System.identityHashCode(proxy) else "DeviceLocation"
                    // Only overloads whose second argument is a LocationCallback are served. Calls
                    // that pass an Executor or a PendingIntent there fall through to the
                    // exception.
                    method.name == "requestLocationUpdates" && args[1] is LocationCallback -> {
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners[callback] = listener
                        // Zero minimum time and distance deliver every simulated location,
                        // whatever interval the LocationRequest asked for. A null looper falls
                        // back to the calling thread's looper, and the !! throws if that thread
                        // has none.
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, args[2] as Looper? ?: Looper.myLooper()!!)
                        // An already completed task, so callers waiting on the request see success
                        // at once.
                        Tasks.forResult<Void>(null)
                    }
                    method.name == "removeLocationUpdates" && args[0] is LocationCallback -> {
                        // Removing a callback that was never registered does nothing but still
                        // returns a successful task.
                        listeners.remove(args[0])?.let(manager::removeUpdates)
                        Tasks.forResult<Void>(null)
                    }
                    else -> throw UnsupportedOperationException("The device's location stand-in has no ${method.name}")
                }
            } as FusedLocationProviderClient
        }
    }
}
