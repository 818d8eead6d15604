/*
 * Stand-in for part of the maps-compose library (com.google.maps.android:maps-compose, not served),
 * whose decompiled copy stands in src/main/java/maps/camera. Written from its callers there: the one
 * camera action a CameraPositionState holds, cancelled when another replaces it and told when the
 * state's map changes.
 */
package maps.camera

import com.google.android.gms.maps.GoogleMap

interface PendingCameraAction {
    fun cancel()

    fun onMapChanged(map: GoogleMap?)
}
