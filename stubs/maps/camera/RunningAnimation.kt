/*
 * Stand-in for part of the maps-compose library (com.google.maps.android:maps-compose, not served),
 * whose decompiled copy stands in src/main/java/maps/camera. Written from its callers there: an
 * animation already running on a map; cancelling it, or a change of map, stops it.
 */
package maps.camera

import com.google.android.gms.maps.GoogleMap

class RunningAnimation(private val map: GoogleMap) : PendingCameraAction {
    override fun cancel() {
        map.stopAnimation()
    }

    override fun onMapChanged(map: GoogleMap?) {
        cancel()
    }
}
