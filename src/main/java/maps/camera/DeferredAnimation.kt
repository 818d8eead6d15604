/*
 * Holds a camera animation until a map exists. onMapChanged with null stores it again as the
 * pending animation. With a map, it starts the animation with a callback that resumes the
 * continuation and then records a RunningAnimation. cancel cancels the continuation.
 */
package maps.camera

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CancellableContinuation

// An animate call made before the state had a map: it starts once a map is attached.
class DeferredAnimation(
    private val continuation: CancellableContinuation<Unit>,
    private val state: CameraPositionState,
    private val cameraUpdate: CameraUpdate,
    private val durationMs: Int,
) : PendingCameraAction {
    override fun cancel() {
        continuation.cancel()
    }

    override fun onMapChanged(map: GoogleMap?) {
        if (map == null) {
            state.pendingAnimation.value = this
            return
        }
        val callback = ContinuationCallback(continuation)
        // Int.MAX_VALUE selects the overload with no duration, so the map uses its own default
        // length.
        if (durationMs == Int.MAX_VALUE) map.animateCamera(cameraUpdate, callback)
        else map.animateCamera(cameraUpdate, durationMs, callback)
        state.pendingAnimation.value = RunningAnimation(map)
    }
}
