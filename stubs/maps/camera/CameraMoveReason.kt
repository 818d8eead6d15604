/*
 * Stand-in for part of the maps-compose library (com.google.maps.android:maps-compose, not served),
 * whose decompiled copy stands in src/main/java/maps/camera. Written from its callers there: why the
 * camera last moved, from GoogleMap's camera-move-started reasons.
 */
package maps.camera

import com.google.android.gms.maps.GoogleMap

enum class CameraMoveReason {
    NO_MOVEMENT_YET, GESTURE, API_ANIMATION, DEVELOPER_ANIMATION;

    companion object {
        fun fromInt(reason: Int): CameraMoveReason = when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> GESTURE
            GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION -> API_ANIMATION
            else -> DEVELOPER_ANIMATION
        }
    }
}
